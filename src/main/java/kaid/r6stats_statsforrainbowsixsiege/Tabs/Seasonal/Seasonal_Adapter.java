/*
 * Binds a list of season records to rows of the seasonal_item layout, one row per season. Each row
 * has an EU, NA and Asia block of rating, rank image, kills, deaths, ratio, wins, losses, win rate
 * and matches. Because rows are recycled, onBindViewHolder first resets every visibility, then
 * hides blocks by match count, and lets AppUtils helpers adjust views by season class. Helper
 * calls come after the code that sets the same views, so their changes win.
 */
package kaid.r6stats_statsforrainbowsixsiege.Tabs.Seasonal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;

/**
 * Adapter backed by a fixed list. The list is never modified here, so no change notifications are
 * sent.
 */
public class Seasonal_Adapter extends RecyclerView.Adapter<Seasonal_Adapter.ViewHolder> {
  /**
   * Kept by reference. The fragment passes a fresh copy, so no other list shares it.
   */
  private List<SeasonalModel> seasonalModels;
  private Context context;

  /**
   * The caller's context is used only until the first holder is created, which replaces it.
   */
  public Seasonal_Adapter(List<SeasonalModel> seasonalModels, Context context) {
    this.seasonalModels = seasonalModels;
    this.context = context;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seasonal_item, parent, false);
    // Replaces the constructor's context with the RecyclerView's own, which later binds use for
    // Glide and string lookups.
    context = parent.getContext();
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // Glide.with ties image loads to the lifecycle of that context. One manager serves all three
    // rank images in the row.
    RequestManager glideReqManager = Glide.with(context);

    // A recycled holder keeps the visibility its previous season left. Every block is therefore
    // reset to visible here, so a row hidden for a season without EU matches reappears when reused
    // for one that has them. The ad slot is hidden on every bind.
    holder.show_ad.setVisibility(View.GONE);
    holder.europe_stats.setVisibility(View.VISIBLE);
    holder.europe.setVisibility(View.VISIBLE);
    holder.na_stats.setVisibility(View.VISIBLE);
    holder.america.setVisibility(View.VISIBLE);
    holder.asia_stats.setVisibility(View.VISIBLE);
    holder.eu_kills_and_deaths.setVisibility(View.VISIBLE);
    holder.na_kills_deaths.setVisibility(View.VISIBLE);
    holder.asia_kills_deaths.setVisibility(View.VISIBLE);
    // Reset, because the zero-match branch below rewrites this title for a recycled holder.
    holder.na_title.setText(context.getText(R.string.north_america));


    holder.season_name.setText(seasonalModels.get(position).getSeason_name());

    //COLORING SEASONS
    AppUtils.ColoringSeasons(seasonalModels.get(position).getSeason_class(), holder.season_name);

    //EMPTY DATA PLACEHOLDERS PER REGION
    holder.empty_eu_data.setVisibility(View.GONE);
    holder.empty_na_data.setVisibility(View.GONE);
    holder.empty_as_data.setVisibility(View.GONE);
    // Placeholders are hidden first, so each region starts without one. Each helper then gets the
    // season class with that region's placeholder and kill/death layout.
    AppUtils.EU_seasons(seasonalModels.get(position).getSeason_class(), holder.empty_eu_data, holder.eu_kills_and_deaths);
    AppUtils.NA_seasons(seasonalModels.get(position).getSeason_class(), holder.empty_na_data, holder.na_kills_deaths);
    AppUtils.ASIA_seasons(seasonalModels.get(position).getSeason_class(), holder.empty_as_data, holder.asia_kills_deaths);

    //HIDE IF DATA ISN'T PRESENT
    if (seasonalModels.get(position).getTotal_matches() == 0) {
      // With total_matches 0 the EU and Asia blocks are hidden, and the NA block, relabelled to
      // name all three regions, stands for the whole row. Its numbers are still the NA fields,
      // which are 0 when the JSON omits them.
      holder.europe_stats.setVisibility(View.GONE);
      holder.europe.setVisibility(View.GONE);
      holder.asia_stats.setVisibility(View.GONE);
      holder.na_title.setText("Europe, North America, Asia");
      holder.na_stats.setVisibility(View.VISIBLE);
      holder.america.setVisibility(View.VISIBLE);
    } else {
      // Each region with zero matches is hidden on its own. For example, EU 12, NA 0, Asia 3
      // leaves the EU and Asia blocks visible. Asia has no separator view to hide here.
      if (seasonalModels.get(position).getEu_matches() == 0) {
        holder.europe_stats.setVisibility(View.GONE);
        holder.europe.setVisibility(View.GONE);
      }
      if (seasonalModels.get(position).getNa_matches() == 0) {
        holder.na_stats.setVisibility(View.GONE);
        holder.america.setVisibility(View.GONE);
      }
      if (seasonalModels.get(position).getAs_matches() == 0) {
        holder.asia_stats.setVisibility(View.GONE);
      }

    }
    // Runs after the match-count checks, so anything it sets on the title or the EU and Asia
    // blocks overrides them.
    AppUtils.global_seasons(seasonalModels.get(position).getSeason_class(), holder.na_title, holder.europe_stats, holder.asia_stats);

    // Values are written even into hidden blocks. Only their visibility reflects missing data.
    holder.eu_mmr.setText(String.valueOf(seasonalModels.get(position).getEu_mmr()));
    holder.na_mmr.setText(String.valueOf(seasonalModels.get(position).getNa_mmr()));
    holder.asia_mmr.setText(String.valueOf(seasonalModels.get(position).getAs_mmr()));

    // Called after the number is set, so any change these make to the rating text is not
    // overwritten.
    AppUtils.IsRanked(seasonalModels.get(position).getEu_mmr(), holder.eu_mmr);
    AppUtils.IsRanked(seasonalModels.get(position).getNa_mmr(), holder.na_mmr);
    AppUtils.IsRanked(seasonalModels.get(position).getAs_mmr(), holder.asia_mmr);


    // Loads each region's rank image from its rating through the shared Glide manager.
    AppUtils.getRankTag(glideReqManager, holder.eu_tag, seasonalModels.get(position).getEu_mmr());
    AppUtils.getRankTag(glideReqManager, holder.na_tag, seasonalModels.get(position).getNa_mmr());
    AppUtils.getRankTag(glideReqManager, holder.asia_tag, seasonalModels.get(position).getAs_mmr());

    //EU STATS
    holder.eu_kills.setText(String.valueOf(seasonalModels.get(position).getEu_kills()));
    holder.eu_death.setText(String.valueOf(seasonalModels.get(position).getEu_deaths()));
    holder.eu_kd.setText(String.valueOf(seasonalModels.get(position).getEu_kd()));
    holder.eu_win.setText(String.valueOf(seasonalModels.get(position).getEu_wins()));
    holder.eu_losses.setText(String.valueOf(seasonalModels.get(position).getEu_losses()));
    // Win rates are set as received text, while the numeric fields go through String.valueOf.
    holder.eu_winrate.setText(seasonalModels.get(position).getEu_winrate());
    holder.eu_played.setText(String.valueOf(seasonalModels.get(position).getEu_matches()));

    //NA STATS
    holder.na_kills.setText(String.valueOf(seasonalModels.get(position).getNa_kills()));
    holder.na_death.setText(String.valueOf(seasonalModels.get(position).getNa_deaths()));
    holder.na_kd.setText(String.valueOf(seasonalModels.get(position).getNa_kd()));
    holder.na_wins.setText(String.valueOf(seasonalModels.get(position).getNa_wins()));
    holder.na_losses.setText(String.valueOf(seasonalModels.get(position).getNa_losses()));
    holder.na_winrate.setText(seasonalModels.get(position).getNa_winrate());
    holder.na_played.setText(String.valueOf(seasonalModels.get(position).getNa_matches()));

    //ASIA STATS
    holder.asia_kills.setText(String.valueOf(seasonalModels.get(position).getAs_kills()));
    holder.asia_death.setText(String.valueOf(seasonalModels.get(position).getAs_deaths()));
    holder.asia_kd.setText(String.valueOf(seasonalModels.get(position).getAs_kd()));
    holder.asia_wins.setText(String.valueOf(seasonalModels.get(position).getAs_wins()));
    holder.asia_losses.setText(String.valueOf(seasonalModels.get(position).getAs_losses()));
    holder.asia_winrate.setText(seasonalModels.get(position).getAs_winrate());
    holder.asia_played.setText(String.valueOf(seasonalModels.get(position).getAs_matches()));
  }

  @Override
  public int getItemCount() {
    // One row per season record in the list.
    return seasonalModels.size();
  }


  /**
   * Looks up every row view once when the row is inflated, so binding avoids repeated findViewById
   * calls.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    private TextView season_name, na_title;
    private TextView eu_mmr, na_mmr, asia_mmr;
    private ImageView eu_tag, na_tag, asia_tag;
    private TextView eu_kills, eu_death, eu_kd, eu_win, eu_losses, eu_winrate, eu_played;
    private TextView na_kills, na_death, na_kd, na_wins, na_losses, na_winrate, na_played;
    private TextView asia_kills, asia_death, asia_kd, asia_wins, asia_losses, asia_winrate, asia_played;
    private LinearLayout europe_stats, na_stats, asia_stats;
    private View europe, asia, america;
    private LinearLayout eu_kills_and_deaths, na_kills_deaths, asia_kills_deaths;
    private LinearLayout kills_and_deaths, empty_eu_data, empty_na_data, empty_as_data;
    private RelativeLayout show_ad;

    public ViewHolder(View itemView) {
      super(itemView);
      eu_mmr = itemView.findViewById(R.id.eu_mmr);
      na_mmr = itemView.findViewById(R.id.na_mmr);
      asia_mmr = itemView.findViewById(R.id.asia_mmr);
      eu_tag = itemView.findViewById(R.id.eu_tag);
      na_tag = itemView.findViewById(R.id.na_tag);
      asia_tag = itemView.findViewById(R.id.asia_tag);

      //European stats
      eu_kills = itemView.findViewById(R.id.eu_kills);
      eu_death = itemView.findViewById(R.id.eu_death);
      eu_kd = itemView.findViewById(R.id.eu_kd);
      eu_win = itemView.findViewById(R.id.eu_win);
      eu_losses = itemView.findViewById(R.id.eu_losses);
      eu_winrate = itemView.findViewById(R.id.eu_winrate);
      eu_played = itemView.findViewById(R.id.eu_played);

      //North American stats
      na_kills = itemView.findViewById(R.id.na_kills);
      // Field names and layout ids differ in places, such as this one and europe and show_ad
      // below. The id decides which view is bound.
      na_death = itemView.findViewById(R.id.na_deaths);
      na_kd = itemView.findViewById(R.id.na_kd);
      na_wins = itemView.findViewById(R.id.na_wins);
      na_losses = itemView.findViewById(R.id.na_losses);
      na_winrate = itemView.findViewById(R.id.na_winrate);
      na_played = itemView.findViewById(R.id.na_played);

      //Asia stats
      asia_kills = itemView.findViewById(R.id.asia_kills);
      asia_death = itemView.findViewById(R.id.asia_death);
      asia_kd = itemView.findViewById(R.id.asia_kd);
      asia_wins = itemView.findViewById(R.id.asia_wins);
      asia_losses = itemView.findViewById(R.id.asia_losses);
      asia_winrate = itemView.findViewById(R.id.asia_winrate);
      asia_played = itemView.findViewById(R.id.asia_played);

      season_name = itemView.findViewById(R.id.season_name);

      // REGION STATS LAYOUTS
      europe_stats = itemView.findViewById(R.id.europe_stats);
      na_stats = itemView.findViewById(R.id.na_stats);
      asia_stats = itemView.findViewById(R.id.asia_stats);

      // europe and america are the EU and NA views that are hidden along with their blocks.
      europe = itemView.findViewById(R.id.europe_view);
      america = itemView.findViewById(R.id.america);


      eu_kills_and_deaths = itemView.findViewById(R.id.eu_kills_and_deaths);
      na_kills_deaths = itemView.findViewById(R.id.na_kills_deaths);
      asia_kills_deaths = itemView.findViewById(R.id.asia_kills_deaths);


      empty_eu_data = itemView.findViewById(R.id.empty_eu_data);
      empty_na_data = itemView.findViewById(R.id.empty_na_data);
      empty_as_data = itemView.findViewById(R.id.empty_as_data);

      na_title = itemView.findViewById(R.id.na_title);

      // The ad slot is found by its layout id and hidden on every bind.
      show_ad = itemView.findViewById(R.id.adView);

    }
  }
}
