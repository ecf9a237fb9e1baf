/*
 * Binds a list of LeaderBoard rows into RecyclerView items showing position, name, kd, level,
 * platform, MMR, rank tag and avatar. Each bind collects the first three rows' names and avatar
 * URLs and passes them to a TopThreePlayer callback. The same callback receives item clicks with
 * the row index. Rows 0 to 2 get their own backgrounds, and image loading goes through AppUtils
 * helpers given a Glide RequestManager built from the adapter's context.
 */
package kaid.r6stats_statsforrainbowsixsiege.leaderboards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kaid.r6stats_statsforrainbowsixsiege.API.TopThreePlayer;
import kaid.r6stats_statsforrainbowsixsiege.Dialog.BackupRestoreProgress;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitInterface;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitUtility;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;

/**
 * Leaderboard recyclerView adapter.
 */

public class LeaderbordAdapter extends RecyclerView.Adapter<LeaderbordAdapter.ViewHolder> {
    //  inner holder class.
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * ViewHolder is an inner class, so these initializers read the adapter's view field, not
         * itemView. They only find the right widgets because onCreateViewHolder assigns that field
         * just before constructing the holder.
         */
        TextView p_name = view.findViewById(R.id.p_name);
        TextView p_level = view.findViewById(R.id.level);
        TextView p_kd = view.findViewById(R.id.kd);
        CircleImageView avatar = view.findViewById(R.id.avatar);
        ImageView rank_tag = view.findViewById(R.id.rank_tag);
        ImageView platform = view.findViewById(R.id.platform);
        TextView mmr = view.findViewById(R.id.mmr);
        TextView platform_title = view.findViewById(R.id.platform_title);
        RelativeLayout leader_bord_item = view.findViewById(R.id.leaderboard_leader_bord_item);
        TextView position_view = view.findViewById(R.id.position_view);


        /**
         * super(itemView) runs before the field initializers above, so all lookups happen once, at
         * construction.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }



    //  ArrayList initialize
    private ArrayList<LeaderBoard> leaderBoards = new ArrayList<>();
    /**
     * Static, so every adapter instance shares it and each constructor call replaces the value for
     * all of them.
     */
    private static BackupRestoreProgress backupRestoreProgress;

    //  object initialize
    private TopThreePlayer topThreePlayer;
    /**
     * Holds the most recently inflated item layout, which the ViewHolder field initializers read.
     */
    View view;
    RetrofitInterface mApi;
    Context mContext;


    //  Adapter constructor
    public LeaderbordAdapter(BackupRestoreProgress backupRestoreProgress, Context mContext, ArrayList<LeaderBoard> leaderBoards, RetrofitInterface mApi, TopThreePlayer topThreePlayer) {
        // Stores the caller's list object itself, so getItemCount and every bind reflect later
        // changes the caller makes to that list.
        this.mContext = mContext;
        this.leaderBoards = leaderBoards;
        this.mApi = mApi;
        this.topThreePlayer = topThreePlayer;
        LeaderbordAdapter.backupRestoreProgress = backupRestoreProgress;
    }

    //  this method is returning the view for each item in the list
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This must be assigned before new ViewHolder below, because the holder's field
        // initializers read this field.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leaderboard, parent, false);
        // Replaces the constructor's context with the parent's, and later binds build their Glide
        // requests from this one.
        mContext = parent.getContext();
        return new ViewHolder(view);
    }


    /**
     * this method is binding the data on the list
    **/

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        //  Initialize callable objects and variables.
        final RequestManager glide = Glide.with(mContext);
        // The interface passed to the constructor is overwritten here on every bind with the one
        // RetrofitUtility returns.
        mApi = RetrofitUtility.getAPIService();

        // Positions are 0-based but displayed 1-based, so row 0 shows "1".
        holder.position_view.setText(String.valueOf(position + 1));

       //  Get username for the first Top three players; places past the list's end stay empty.
        String[] names = new String[3], pictures = new String[3];
        // This runs on every bind, so the top three are recomputed from the current list each time
        // any row is shown.
        for (int i = 0; i < Math.min(3, leaderBoards.size()); i++) {
            names[i] = leaderBoards.get(i).getP_name();
            pictures[i] = leaderBoards.get(i).getUserPicture();
        }
        // Called once per bind, so the callback may receive the same three entries many times
        // while scrolling. With a two-row list, the third name and picture are null.
        topThreePlayer.getTop3(names[0], names[1], names[2], pictures[0], pictures[1], pictures[2]);
//        Set list item background.
        AppUtils.setLayoutBackground(holder.leader_bord_item, mContext, R.drawable.ic_item_background);
          //  Highlight the Top three players.
        if (position == 0)
        {
            // A default background is set first on every bind because holders are recycled.
            // Without it, a holder that showed position 0 would keep the top-one background when
            // reused at, say, position 5.
            AppUtils.setLayoutBackground(holder.leader_bord_item, mContext, R.drawable.tow_one_bg);
        }
        else if (position == 1)
        {
            AppUtils.setLayoutBackground(holder.leader_bord_item, mContext, R.drawable.top_two_bg);
        }
        else if (position == 2)
        {
            AppUtils.setLayoutBackground(holder.leader_bord_item, mContext, R.drawable.top_three_bg);
        }

        //  Set p_name, p_kd, platform_title
        holder.p_name.setText(leaderBoards.get(position).getP_name());
        // String.valueOf(double) applies no rounding, so a kd of 2.0 shows as "2.0" and 1.3333 as
        // "1.3333".
        holder.p_kd.setText(String.valueOf(leaderBoards.get(position).getKd()));
        // Shows whatever AppUtils.MapPlatform maps the raw platform value to, rather than the raw
        // value.
        holder.platform_title.setText(AppUtils.MapPlatform.get(leaderBoards.get(position).getP_platform()));

        //  Set mmr
        if (leaderBoards.get(position).getMmr() == 0)
        {
            // An MMR of exactly 0 is treated as unranked; any other value, including a negative
            // one, is shown as a number.
            holder.mmr.setText("Unranked");
        }
        else
        {
            holder.mmr.setText(String.valueOf(leaderBoards.get(position).getMmr()));
        }
        //  Set player level
        holder.p_level.setText(String.valueOf(leaderBoards.get(position).getLevel()));
        // get rank tag integer return its drawable
        AppUtils.getRankTag(glide, holder.rank_tag, leaderBoards.get(position).getMmr());
        //  Get platform logo
        AppUtils.getPlatform(holder.platform, leaderBoards.get(position).getP_platform(), glide);
        //  Get Avatar Picture
        AppUtils.getAvatar(holder.avatar, leaderBoards.get(position).getUserPicture(), glide);


        //  handle on item click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position was captured when this row was bound, so the callback receives that
                // bind-time index.
                topThreePlayer.onClick(position);
            }
        });

    }


    //  This Method Get Item Count
    @Override
    public int getItemCount() {
        // The count comes from the same list object the constructor received.
        return leaderBoards.size();
    }

}
