/*
 * Holds one season's ranked statistics for a player, as Gson builds it from JSON. One block of
 * numbers repeats for three regions, tagged AS, EU and NA, beside a few season-wide fields. Each
 * @SerializedName fixes the exact JSON key, so a Java field can be renamed freely, but editing an
 * annotation string changes which key is read. Getters and setters copy values with no checks; the
 * adapter reads them through the getters to fill one list row.
 */
package kaid.r6stats_statsforrainbowsixsiege.Tabs.Seasonal;

import com.google.gson.annotations.SerializedName;

/**
 * Keys missing from the JSON leave their field at the Java default: 0 for numbers and null for
 * strings. The adapter reads a match count of 0 as a region with no data.
 */
public class SeasonalModel {
    /**
     * Asia block. Abandons exist only for this region; EU and NA have no abandon field.
     */
    @SerializedName("AS_abandons")
    int as_abandons;

    @SerializedName("AS_champ")
    int as_champ;

    @SerializedName("AS_deaths")
    int as_deaths;

    /**
     * Kill/death ratio is a double and is shown through String.valueOf, so 1.25 displays as "1.25"
     * and 1 displays as "1.0".
     */
    @SerializedName("AS_kd")
    double as_kd;

    @SerializedName("AS_kills")
    int as_kills;

    @SerializedName("AS_losses")
    int as_losses;

    @SerializedName("AS_matches")
    int as_matches;

    @SerializedName("AS_mmr")
    int as_mmr;

    /**
     * Win rate is kept as text and is shown exactly as received. No arithmetic is done on it here.
     */
    @SerializedName("AS_winrate")
    String as_winrate;

    @SerializedName("AS_wins")
    int as_wins;

    /**
     * EU block: the same statistics as Asia, minus abandons, read from keys with the EU_ prefix.
     */
    @SerializedName("EU_champ")
    int eu_champ;

    @SerializedName("EU_deaths")
    int eu_deaths;

    @SerializedName("EU_kd")
    double eu_kd;

    @SerializedName("EU_kills")
    int eu_kills;

    @SerializedName("EU_losses")
    int eu_losses;

    @SerializedName("EU_matches")
    int eu_matches;

    @SerializedName("EU_mmr")
    int eu_mmr;

    @SerializedName("EU_winrate")
    String eu_winrate;

    @SerializedName("EU_wins")
    int eu_wins;

    /**
     * Season-wide bests, read from lowercase keys without a region prefix.
     */
    @SerializedName("maxmmr")
    int max_mmr;

    @SerializedName("maxrank")
    int max_rank;

    @SerializedName("maxrankname")
    String max_rank_name;

    /**
     * NA block: the same layout as EU, read from keys with the NA_ prefix.
     */
    @SerializedName("NA_champ")
    int na_champ;

    @SerializedName("NA_deaths")
    int na_deaths;

    @SerializedName("NA_kd")
    double na_kd;

    @SerializedName("NA_kills")
    int na_kills;

    @SerializedName("NA_losses")
    int na_losses;

    @SerializedName("NA_matches")
    int na_matches;

    @SerializedName("NA_mmr")
    int na_mmr;

    @SerializedName("NA_winrate")
    String na_winrate;

    @SerializedName("NA_wins")
    int na_wins;

    /**
     * The season class string is passed to several AppUtils helpers that colour the title and set
     * up the per-region layouts.
     */
    @SerializedName("seasonclass")
    String season_class;

    @SerializedName("seasonname")
    String season_name;

    /**
     * Matches across the season. The adapter checks this before the per-region counts, and a value
     * of 0 collapses the row to one combined block.
     */
    @SerializedName("total_matches")
    int total_matches;

    public int getNa_mmr() {
        return na_mmr;
    }

    public void setNa_mmr(int na_mmr) {
        this.na_mmr = na_mmr;
    }

    public int getNa_champ() {
        return na_champ;
    }

    public void setNa_champ(int na_champ) {
        this.na_champ = na_champ;
    }

    public int getNa_wins() {
        return na_wins;
    }

    public void setNa_wins(int na_wins) {
        this.na_wins = na_wins;
    }

    public int getNa_losses() {
        return na_losses;
    }

    public void setNa_losses(int na_losses) {
        this.na_losses = na_losses;
    }

    public int getNa_kills() {
        return na_kills;
    }

    public void setNa_kills(int na_kills) {
        this.na_kills = na_kills;
    }

    public int getNa_deaths() {
        return na_deaths;
    }

    public void setNa_deaths(int na_deaths) {
        this.na_deaths = na_deaths;
    }

    public double getNa_kd() {
        return na_kd;
    }

    public void setNa_kd(double na_kd) {
        this.na_kd = na_kd;
    }

    /**
     * Writes na_kd, the same field as setNa_kd, so EU and Asia ratios are unaffected.
     */
    public void setKD(double kd) {
        this.na_kd = kd;
    }

    public void getKD(double kd) {
        this.na_kd = kd;
    }

    public String getNa_winrate() {
        return na_winrate;
    }

    public void setNa_winrate(String na_winrate) {
        this.na_winrate = na_winrate;
    }

    public int getNa_matches() {
        return na_matches;
    }

    public void setNa_matches(int na_matches) {
        this.na_matches = na_matches;
    }

    public int getEu_mmr() {
        return eu_mmr;
    }

    public void setEu_mmr(int eu_mmr) {
        this.eu_mmr = eu_mmr;
    }

    public int getEu_champ() {
        return eu_champ;
    }

    public void setEu_champ(int eu_champ) {
        this.eu_champ = eu_champ;
    }

    public int getEu_wins() {
        return eu_wins;
    }

    public void setEu_wins(int eu_wins) {
        this.eu_wins = eu_wins;
    }

    public int getEu_losses() {
        return eu_losses;
    }

    public void setEu_losses(int eu_losses) {
        this.eu_losses = eu_losses;
    }

    public int getEu_kills() {
        return eu_kills;
    }

    public void setEu_kills(int eu_kills) {
        this.eu_kills = eu_kills;
    }

    public int getEu_deaths() {
        return eu_deaths;
    }

    public void setEu_deaths(int eu_deaths) {
        this.eu_deaths = eu_deaths;
    }

    public String getEu_winrate() {
        return eu_winrate;
    }

    public void setEu_winrate(String eu_winrate) {
        this.eu_winrate = eu_winrate;
    }

    public double getEu_kd() {
        return eu_kd;
    }

    public void setEu_kd(double eu_kd) {
        this.eu_kd = eu_kd;
    }

    public int getEu_matches() {
        return eu_matches;
    }

    public void setEu_matches(int eu_matches) {
        this.eu_matches = eu_matches;
    }

    public int getAs_mmr() {
        return as_mmr;
    }

    public void setAs_mmr(int as_mmr) {
        this.as_mmr = as_mmr;
    }

    public int getAs_champ() {
        return as_champ;
    }

    public void setAs_champ(int as_champ) {
        this.as_champ = as_champ;
    }

    public int getAs_wins() {
        return as_wins;
    }

    public void setAs_wins(int as_wins) {
        this.as_wins = as_wins;
    }

    public int getAs_losses() {
        return as_losses;
    }

    /**
     * Reads the season-wide total, not an Asia value, although it sits among the Asia accessors.
     */
    public int getTotal_matches() {
        return total_matches;
    }

    public void setTotal_matches(int total_matches) {
        this.total_matches = total_matches;
    }

    public void setAs_losses(int as_losses) {
        this.as_losses = as_losses;
    }

    public int getAs_abandons() {
        return as_abandons;
    }

    public void setAs_abandons(int as_abandons) {
        this.as_abandons = as_abandons;
    }

    public int getAs_kills() {
        return as_kills;
    }

    public void setAs_kills(int as_kills) {
        this.as_kills = as_kills;
    }

    public int getAs_deaths() {
        return as_deaths;
    }

    public void setAs_deaths(int as_deaths) {
        this.as_deaths = as_deaths;
    }

    public String getAs_winrate() {
        return as_winrate;
    }

    public void setAs_winrate(String as_winrate) {
        this.as_winrate = as_winrate;
    }

    public double getAs_kd() {
        return as_kd;
    }

    public void setAs_kd(double as_kd) {
        this.as_kd = as_kd;
    }

    public int getAs_matches() {
        return as_matches;
    }

    public void setAs_matches(int as_matches) {
        this.as_matches = as_matches;
    }

    /**
     * Season name is shown as the row title. Season class drives the colouring and region helpers.
     */
    public String getSeason_name() {
        return season_name;
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
    }

    public String getSeason_class() {
        return season_class;
    }

    public void setSeason_class(String season_class) {
        this.season_class = season_class;
    }

    /**
     * Best matchmaking rating, best rank number and best rank name for the season. No code shown
     * here reads them.
     */
    public int getMax_mmr() {
        return max_mmr;
    }

    public void setMax_mmr(int max_mmr) {
        this.max_mmr = max_mmr;
    }

    public int getMax_rank() {
        return max_rank;
    }

    public void setMax_rank(int max_rank) {
        this.max_rank = max_rank;
    }

    public String getMax_rank_name() {
        return max_rank_name;
    }

    public void setMax_rank_name(String max_rank_name) {
        this.max_rank_name = max_rank_name;
    }
}
