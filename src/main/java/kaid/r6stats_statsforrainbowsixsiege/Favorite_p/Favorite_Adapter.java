/*
 * Binds a caller-owned list of favorite players to recycled row views. Each bind first resets the
 * row's visibility mode, then, if the adapter was built with an update request, starts
 * ApiService.Update for that player and switches the mode again from the Update callbacks. The
 * rest of the bind fills the text views from Favorite_Model getters and loads images through the
 * shared Glide RequestManager. Taps are forwarded to SearchClick by position. The list,
 * RequestManager, database reference and click handler all come from the constructor; mContext is
 * only set once onCreateViewHolder has run.
 */
package kaid.r6stats_statsforrainbowsixsiege.Favorite_p;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kaid.r6stats_statsforrainbowsixsiege.API.ApiService;
import kaid.r6stats_statsforrainbowsixsiege.API.SmallPlayer;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitInterface;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitUtility;
import kaid.r6stats_statsforrainbowsixsiege.Search.SearchClick;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;

public class Favorite_Adapter extends RecyclerView.Adapter<Favorite_Adapter.ImageViewHolder>{
    private Context mContext;
    /**
     * The caller's own list is stored, not a copy, so the caller must notify the adapter after
     * changing it.
     */
    private List<Favorite_Model> mUploads;
    private SharedPreferences preferences ;
    private Calendar calendar;
    private String date ;
    private FirebaseDatabase mFirebaseDatabase;
    private DatabaseReference mRef;
    private FirebaseAuth mAuth;
    FirebaseUser currentUser;
    Date strDate;
    SimpleDateFormat sdf;
    SmallPlayer smallPlayer;
    private RetrofitInterface api;
    RequestManager mRequestManager;
    RetrofitInterface mApi;
    /**
     * Fixed for the adapter's life: when true, every bind, including a rebind while scrolling,
     * starts a network update for that row.
     */
    private Boolean updateRequest;
    /**
     * Passed to ApiService.Update together with the row's push id, so an update lands under that
     * favorite's node.
     */
    private DatabaseReference mReference;
    /**
     * Receives the row position on tap; the handler maps it back to the list itself.
     */
    SearchClick mSearchClick;

    public Favorite_Adapter(RequestManager mRequestManager,
                            List<Favorite_Model> mUploads,
                            boolean updateRequest, DatabaseReference mReference,
                            SearchClick mSearchClick) {
        this.mUploads = mUploads;
        this.mRequestManager = mRequestManager;
        this.updateRequest = updateRequest;
        this.mReference = mReference;
        this.mSearchClick = mSearchClick;
    }


    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Taken from the parent on first inflation; it stays null until a holder has been created.
        mContext = viewGroup.getContext();
        // attachToRoot is false because RecyclerView adds the row itself; attaching here would
        // give the view two parents.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.favorite_item, viewGroup, false);

        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, final int position) {
        // Fetched again on every bind and handed to ApiService.Update.
        mApi = RetrofitUtility.getAPIService();
        // Holders are reused, so a row last left in mode 1 or 3 by another player must be put back
        // to mode 2 before anything else is shown.
        AppUtils.FavoriteItemsVisibility(holder.updating_profile, holder.player_item, holder.failed_updating, 2);
        if (updateRequest){
            // Mode 1 stays until a callback fires; onUpdated restores mode 2 and onFailed sets
            // mode 3.
            AppUtils.FavoriteItemsVisibility(holder.updating_profile, holder.player_item, holder.failed_updating, 1);
            // The callbacks act only while the holder still shows this position; a holder rebound
            // to another player's row is left to that row's own update.
            ApiService.Update(mUploads.get(position).getP_platform(), mUploads.get(position).getP_name(), mReference, mApi, mUploads.get(position).getPush_id(), new Update() {
                @Override
                public void onUpdated() {
                    if (holder.getAdapterPosition() == position)
                        AppUtils.FavoriteItemsVisibility(holder.updating_profile, holder.player_item, holder.failed_updating, 2);
                }

                @Override
                public void onFailed(String message) {
                    if (holder.getAdapterPosition() == position)
                        AppUtils.FavoriteItemsVisibility(holder.updating_profile, holder.player_item, holder.failed_updating, 3);
                }
            });
        }
        // The placeholder drawable shows until the avatar request finishes.
        mRequestManager
                .load(mUploads.get(position).getUserPicture())
                .placeholder(R.drawable.custom_progress_bar)
                .into(holder.avatar);
        holder.p_name.setText(mUploads.get(position).getP_name());
        holder.level.setText(mUploads.get(position).getLevel());
        holder.p_kd.setText(mUploads.get(position).getKd());
        holder.platform.setText(mUploads.get(position).getP_platform());
        holder.mmr.setText(mUploads.get(position).getP_currentmmr());
        // getP_currentmmr turns null into "0", so a missing rating shows "Unranked" and "2500"
        // shows "2500"; a non-numeric string makes parseInt throw here and again below.
        if (Integer.parseInt(mUploads.get(position).getP_currentmmr()) == 0){
            holder.mmr.setText("Unranked");
        }else {
            holder.mmr.setText(String.valueOf(mUploads.get(position).getP_currentmmr()));
        }
        // The rank icon is picked from the same parsed rating, so an unranked player gets the
        // value 0.
        AppUtils.getRankTag(mRequestManager, holder.rank_icon, Integer.parseInt(mUploads.get(position).getP_currentmmr()));
        AppUtils.getPlatform(holder.platform_icon, mUploads.get(position).getP_platform(), mRequestManager);
        AppUtils.getAvatar(holder.avatar, mUploads.get(position).getUserPicture(), mRequestManager);
        // A new listener is set on each bind, which replaces the one left by the row's previous
        // player.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, not the holder's current
                // adapter position.
                mSearchClick.goClick(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mUploads.size();
    }

    /**
     * Looks each child view up once per inflated row, so binding only sets values and never
     * searches the layout.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        TextView p_name, level, p_kd, mmr, platform;
        ImageView platform_icon, rank_icon;
        RelativeLayout player_item;
        LinearLayout updating_profile, failed_updating;
        CircleImageView avatar;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.avatar = itemView.findViewById(R.id.avatar);
            this.p_name = itemView.findViewById(R.id.p_name);
            this.p_kd = itemView.findViewById(R.id.p_kd);
            this.platform_icon = itemView.findViewById(R.id.platform_icon);
            this.rank_icon = itemView.findViewById(R.id.rank_icon);
            this.platform = itemView.findViewById(R.id.platform);
            this.level = itemView.findViewById(R.id.level);
            this.mmr = itemView.findViewById(R.id.mmr);
            this.player_item = itemView.findViewById(R.id.player_item);
            this.updating_profile = itemView.findViewById(R.id.updating_profile);
            this.failed_updating = itemView.findViewById(R.id.failed_updating);
        }
    }
}
