/*
 * Holds one day's ranked, casual and total match figures as read from JSON, where Gson fills each
 * field from the key named in its @SerializedName annotation. Several getters return display text
 * instead of the raw value, adding labels or turning ints into Strings. DailyStatsAdapter puts
 * these results straight into the row views. Setters store the value they are given without
 * change.
 */
package kaid.r6stats_statsforrainbowsixsiege.Tabs.Daily_Stats;

import com.google.gson.annotations.SerializedName;

public class DailyStatsModel {


    /**
     * Shown with a prefix by getDate, so a stored "Monday" reads "DATE : Monday".
     */
    @SerializedName("date")
    String date;

    @SerializedName("ranked_wins")
    int ranked_wins;

    @SerializedName("ranked_losses")
    int ranked_losses;

    @SerializedName("ranked_kills")
    int ranked_kills;

    @SerializedName("ranked_deaths")
    int ranked_deaths;

    @SerializedName("ranked_wl")
    String ranked_wl;

    @SerializedName("ranked_kd")
    private String ranked_kd;

    @SerializedName("ranked_matches")
    private int ranked_matches;


    @SerializedName("casual_wins")
    private int casual_wins;

    @SerializedName("casual_losses")
    int casual_losses;

    @SerializedName("casual_wl")
    String casual_wl;

    @SerializedName("casual_kills")
    int casual_kills;

    @SerializedName("casual_deaths")
    int casual_deaths;

    @SerializedName("casual_matches")
    int casual_matches;

    @SerializedName("casual_kd")
    String casual_kd;


    /**
     * Total wins and losses are Strings, unlike the int counts above; Gson still reads a JSON
     * number into a String field.
     */
    @SerializedName("total_wins")
    String total_wins;

    @SerializedName("total_losses")
    String total_losses;

    /**
     * Appends a word for display, so a stored "12" comes back as "12 Wins".
     */
    public String getTotal_wins() {
        return total_wins + " Wins";
    }

    public void setTotal_wins(String total_wins) {
        this.total_wins = total_wins;
    }

    public String getTotal_losses() {
        return total_losses + " Losses";
    }

    public void setTotal_losses(String total_losses) {
        this.total_losses = total_losses;
    }


    public String getDate() {
        return "DATE : " + date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    /**
     * Returns labelled text rather than the int: with ranked_wins at 5 the result is "Wins : 5".
     */
    public String getRanked_wins() {
        return "Wins" + " : " + ranked_wins;
    }

    public void setRanked_wins(int ranked_wins) {
        this.ranked_wins = ranked_wins;
    }

    /**
     * Concatenating with an empty String turns the int into its digits, so 3 becomes "3".
     */
    public String getRanked_losses() {
        return ranked_losses+"";
    }

    public void setRanked_losses(int ranked_losses) {
        this.ranked_losses = ranked_losses;
    }

    public String getRanked_wl() {
        return ranked_wl;
    }

    public void setRanked_wl(String ranked_wl) {
        this.ranked_wl = ranked_wl;
    }

    public int getRanked_kills() {
        return ranked_kills;
    }

    public void setRanked_kills(int ranked_kills) {
        this.ranked_kills = ranked_kills;
    }

    public int getRanked_deaths() {
        return ranked_deaths;
    }

    public void setRanked_deaths(int ranked_deaths) {
        this.ranked_deaths = ranked_deaths;
    }

    /**
     * There is a space before the colon but none after it, so a stored "1.25" gives "KD :1.25".
     */
    public String getRanked_kd() {
        return "KD" + " :" + ranked_kd;
    }

    public void setRanked_kd(String ranked_kd) {
        this.ranked_kd = ranked_kd;
    }


    public int getRanked_matches() {
        return ranked_matches;
    }

    public void setRanked_matches(int ranked_matches) {
        this.ranked_matches = ranked_matches;
    }



    public String getCasual_wins() {
        return casual_wins+"";
    }

    public void setCasual_wins(int casual_wins) {
        this.casual_wins = casual_wins;
    }

    public String getCasual_losses() {
        return casual_losses+"";
    }

    public void setCasual_losses(int casual_losses) {
        this.casual_losses = casual_losses;
    }

    /**
     * Adding an empty String makes a null casual_wl come back as the text "null" rather than null.
     */
    public String getCasual_wl() {
        return casual_wl+"";
    }

    public void setCasual_wl(String casual_wl) {
        this.casual_wl = casual_wl;
    }

    public int getCasual_kills() {
        return casual_kills;
    }

    public void setCasual_kills(int casual_kills) {
        this.casual_kills = casual_kills;
    }

    public int getCasual_deaths() {
        return casual_deaths;
    }

    public void setCasual_deaths(int casual_deaths) {
        this.casual_deaths = casual_deaths;
    }

    public String getCasual_kd() {
        return casual_kd+"";
    }

    public void setCasual_kd(String casual_kd) {
        this.casual_kd = casual_kd;
    }

    public int getCasual_matches() {
        return casual_matches;
    }

    public void setCasual_matches(int casual_matches) {
        this.casual_matches = casual_matches;
    }
}
