/*
 * Shows saved search-history entries in a RecyclerView, one last_search_item row for each
 * HistoryModel in the list passed to the constructor. Each bind fills in the name, level, platform
 * and a ranking line from the model at that position. A tap hands that position back to the
 * SearchClick callback, so the caller, which holds the same list, can look up the entry. The
 * adapter keeps a reference to the caller's list, and changes to that list appear only after the
 * adapter is notified.
 */
package kaid.r6stats_statsforrainbowsixsiege.Search.SearchHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitInterface;
import kaid.r6stats_statsforrainbowsixsiege.Search.SearchClick;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<HistoryModel> notes;
    public SearchClick mSearchClick;
    public RetrofitInterface api;
    private Context mContext;
    private HistoryDatabase favouriteDatabase;


    public HistoryAdapter(Context context, List<HistoryModel> notes, SearchClick searchClick) {
        // The inflater is taken from the context once and reused for every row that is created.
        this.inflater = LayoutInflater.from(context);

        this.notes = notes;
        this.mContext = context;
        this.mSearchClick = searchClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent lets the row's layout params from XML apply, and false leaves
        // attaching the row to the RecyclerView itself.
        View view = inflater.inflate(R.layout.last_search_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.name.setText(notes.get(position).getName());
        holder.level.setText("Lvl: " + notes.get(position).getLevel());
        // PushToSql stores the platform's label ("PC", "Xbox", "PS4"), shown as it is.
        holder.platform.setText(notes.get(position).getPlatform());
        // Only an mmr stored as the exact text "0" shows as "Unranked". Any other value, for
        // example "2500", shows as "Mmr :2500".
        if (notes.get(position).getMmr().equals("0")) {
            holder.mm_history.setText("Unranked");
        } else {
            holder.mm_history.setText("Mmr :" + notes.get(position).getMmr());
        }
        // The listener captures the position given at bind time and passes that index, not the
        // model, to goClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchClick.goClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return notes.size();
    }


    /**
     * Looks up the four TextViews once for each inflated row, so later binds reuse them without
     * searching the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, platform, level, mm_history;

        public ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.p_name_view);
            platform = itemView.findViewById(R.id.p_platform_view);
            level = itemView.findViewById(R.id.level_view);
            mm_history = itemView.findViewById(R.id.mm_history);
        }
    }
}
