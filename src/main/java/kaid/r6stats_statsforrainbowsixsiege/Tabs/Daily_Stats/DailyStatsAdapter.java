/*
 * Binds a list of DailyStatsModel entries to rows inflated from daily_item, with one row per list
 * element. RecyclerView calls onCreateViewHolder to inflate a row, and that row's ViewHolder looks
 * up every TextView once. It then calls onBindViewHolder for each position to copy that model's
 * ranked, casual and total figures into the row as text. Most of the text is formatted by the
 * model's getters, not here, so labels such as the date prefix come from DailyStatsModel.
 */
package kaid.r6stats_statsforrainbowsixsiege.Tabs.Daily_Stats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kaid.r6stats_statsforrainbowsixsiege.R;

public class DailyStatsAdapter extends RecyclerView.Adapter<DailyStatsAdapter.ViewHolder> {
    /**
     * The constructor keeps this reference rather than a copy, so the row count and contents
     * follow whatever the caller later puts in the list, once the adapter is notified.
     */
    ArrayList<DailyStatsModel> dailyStatsModels;
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently
     * inflated row.
     */
    View view;
    private Context mContext;
    private LinearLayout ad_layout;


    public DailyStatsAdapter(ArrayList<DailyStatsModel> dailyStatsModels, Context mContext) {
        this.dailyStatsModels = dailyStatsModels;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are generated for it.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull DailyStatsAdapter.ViewHolder holder, int position) {
        DailyStatsModel dailyStatsModel = dailyStatsModels.get(position);


        holder.date_match.setText(dailyStatsModel.getDate());

        // getRanked_wins already returns labelled text, so a model with 5 ranked wins shows "Wins
        // : 5" here; String.valueOf just passes the String through.
        holder.ranked_wins.setText(String.valueOf(dailyStatsModel.getRanked_wins()));
        holder.ranked_losses.setText(String.valueOf(dailyStatsModel.getRanked_losses()));
        // The kills and deaths getters return int, so String.valueOf turns them into plain digits.
        holder.ranked_deaths.setText(String.valueOf(dailyStatsModel.getRanked_deaths()));
        holder.ranked_kills.setText(String.valueOf(dailyStatsModel.getRanked_kills()));
        holder.ranked_winrate.setText(dailyStatsModel.getRanked_wl());

        holder.casual_wins.setText(String.valueOf(dailyStatsModel.getCasual_wins()));
        holder.casual_losses.setText(String.valueOf(dailyStatsModel.getCasual_losses()));
        holder.casual_winrate.setText(dailyStatsModel.getCasual_wl());
        holder.casual_kills.setText(String.valueOf(dailyStatsModel.getCasual_kills()));
        holder.casual_deaths.setText(String.valueOf(dailyStatsModel.getCasual_deaths()));
        // Total wins and losses come from the model with a word appended, for example "12 Wins"
        // and "4 Losses".
        holder.wins.setText(String.valueOf(dailyStatsModel.getTotal_wins()));
        holder.losses.setText(String.valueOf(dailyStatsModel.getTotal_losses()));

    }

    @Override
    public int getItemCount() {
        // The item count is the list's current size, so an empty list shows no rows.
        return dailyStatsModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date_match, ranked_wins, ranked_losses,
                ranked_deaths, ranked_kills,
                casual_wins,

                ranked_winrate, casual_deaths, casual_kills,

                casual_losses, casual_winrate,  wins, losses;
        LinearLayout ad;
        private RelativeLayout show_ad;

        /**
         * Each lookup happens once per inflated row, so binding only sets text on views that were
         * already found.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            date_match = itemView.findViewById(R.id.matches_text);
            ranked_wins = itemView.findViewById(R.id.ranked_wins);
            ranked_losses = itemView.findViewById(R.id.ranked_losses);
            ranked_deaths = itemView.findViewById(R.id.ranked_deaths);
            ranked_kills = itemView.findViewById(R.id.ranked_kills);
            ranked_winrate = itemView.findViewById(R.id.ranked_winrate);

            casual_wins = itemView.findViewById(R.id.casual_wins);
            casual_losses = itemView.findViewById(R.id.casual_losses);
            casual_winrate = itemView.findViewById(R.id.casual_winrate);
            casual_kills = itemView.findViewById(R.id.casual_kills);
            casual_deaths = itemView.findViewById(R.id.casual_deaths);
            wins = itemView.findViewById(R.id.wins);
            losses = itemView.findViewById(R.id.losses);

            // The view found under R.id.adView is kept in show_ad, but nothing reads it.
            show_ad = itemView.findViewById(R.id.adView);
        }
    }


}
