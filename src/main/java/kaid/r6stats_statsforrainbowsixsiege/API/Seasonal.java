/*
 * Models one player's seasonal statistics, read from JSON, and turns them into totals and display
 * strings. Gson fills six per-mode objects from the keys named in @SerializedName. Each is an
 * inner class with the same set of keys, but the field types differ from class to class. The five
 * Seasonal* totals read the kills, deaths, wins, losses and matches strings of all six modes,
 * parse them with Integer.parseInt and add them. getSeasonalKD and getSeasonalWL rerun those
 * totals on every call, so every mode object and each of those strings must be present and numeric
 * before either is called.
 */
package kaid.r6stats_statsforrainbowsixsiege.API;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

/**
 * A mode field stays null when its key is absent from the JSON, and nothing here supplies a
 * default. Any Seasonal* method then throws a NullPointerException at the first getter call on
 * that mode.
 */
public class Seasonal {

    /**
     * Mapped from the all_casual key and added into every total alongside the separate casual mode
     * below.
     */
    @SerializedName("all_casual")
    @Expose
    private AllCasual allCasual;
    @SerializedName("newcomer")
    @Expose
    private Newcomer newcomer;
    @SerializedName("ranked")
    @Expose
    private Ranked ranked;
    @SerializedName("event")
    @Expose
    private Event event;
    @SerializedName("casual")
    @Expose
    private Casual casual;
    @SerializedName("unranked")
    @Expose
    private Unranked unranked;

    /**
     * Sums kills over the six modes in the order all_casual, newcomer, ranked, event, casual,
     * unranked. A null count string, or one with non-digit text such as a decimal point, makes
     * Integer.parseInt throw NumberFormatException, which reaches the caller. A sum past
     * Integer.MAX_VALUE wraps to a negative number without an error. Example: kills of 10, 0, 25,
     * 3, 7 and 5 give 50.
     */
    public int SeasonalKills()
    {
        return  Integer.parseInt(getAllCasual().getKills()) +
                Integer.parseInt(getNewcomer().getKills()) +
                Integer.parseInt(getRanked().getKills()) +
                Integer.parseInt(getEvent().getKills()) +
                Integer.parseInt(getCasual().getKills()) +
                Integer.parseInt(getUnranked().getKills());
    }

    /**
     * Uses the same parse-and-add pattern as SeasonalKills but over deaths, so the same null,
     * format and overflow rules hold. getSeasonalKD uses this total as its divisor.
     */
    public int SeasonalDeaths()
    {
        return  Integer.parseInt(getAllCasual().getDeaths()) +
                Integer.parseInt(getNewcomer().getDeaths()) +
                Integer.parseInt(getRanked().getDeaths()) +
                Integer.parseInt(getEvent().getDeaths()) +
                Integer.parseInt(getCasual().getDeaths()) +
                Integer.parseInt(getUnranked().getDeaths());
    }

    /**
     * Totals wins over all six modes. getSeasonalWL uses it as the numerator and in its 100%
     * shortcut.
     */
    public int SeasonalWins()
    {
        return  Integer.parseInt(getAllCasual().getWins()) +
                Integer.parseInt(getNewcomer().getWins()) +
                Integer.parseInt(getRanked().getWins()) +
                Integer.parseInt(getEvent().getWins()) +
                Integer.parseInt(getCasual().getWins()) +
                Integer.parseInt(getUnranked().getWins());
    }

    /**
     * Totals losses. getSeasonalWL consults it only to detect the no-loss case, never inside the
     * percentage itself.
     */
    public int SeasonalLoses()
    {
        return  Integer.parseInt(getAllCasual().getLosses()) +
                Integer.parseInt(getNewcomer().getLosses()) +
                Integer.parseInt(getRanked().getLosses()) +
                Integer.parseInt(getEvent().getLosses()) +
                Integer.parseInt(getCasual().getLosses()) +
                Integer.parseInt(getUnranked().getLosses());
    }

    /**
     * Totals the matches field of every mode. This, not wins plus losses, is the win-rate divisor,
     * so when matches exceeds wins plus losses the percentage comes out lower than wins over
     * decided games.
     */
    public int SeasonalMatches()
    {
        return  Integer.parseInt(getAllCasual().getMatches()) +
                Integer.parseInt(getNewcomer().getMatches()) +
                Integer.parseInt(getRanked().getMatches()) +
                Integer.parseInt(getEvent().getMatches()) +
                Integer.parseInt(getCasual().getMatches()) +
                Integer.parseInt(getUnranked().getMatches());
    }

    /**
     * Returns the kill/death ratio as display text. Each check re-parses and re-sums all six
     * modes, so one call runs SeasonalKills up to three times and SeasonalDeaths up to twice.
     */
    public String getSeasonalKD() {
        // No kills and no deaths reads as "0" rather than dividing zero by zero.
        if(SeasonalKills() == 0 && SeasonalDeaths() == 0) { return "0"; }
        // With deaths at zero, the ratio is taken as the kill total itself, printed as a whole
        // number: 12 kills and 0 deaths give "12".
        if(SeasonalKills() != 0 && SeasonalDeaths() == 0) { return String.valueOf(SeasonalKills()); }
        try{
            // Both totals are cast to double, so the division is floating point. The ###.##
            // pattern keeps at most two decimals, drops trailing zeros and rounds half-even: 7/3
            // gives "2.33" and 10/4 gives "2.5". The integer part has no minimum digits, so 1 kill
            // over 2 deaths prints ".5". The decimal separator follows the default locale.
            return new DecimalFormat("###.##").format((double) SeasonalKills() / SeasonalDeaths());
        }
        catch (ArithmeticException arithmeticException){
            return "0";
        }
    }
    /**
     * Returns wins as a percentage of matches, with a "%" suffix. Each check re-sums all modes, so
     * a call may parse the wins and matches strings twice each and the losses strings once.
     */
    public String getSeasonalWL() {
        // Tested before the match count. Any nonzero wins with zero losses reports "100%", even if
        // matches is larger, as with 4 wins, 0 losses and 6 matches.
        if(SeasonalLoses() == 0 && SeasonalWins() != 0) { return "100%"; }
        // Guards the division below: once the shortcut above has not applied, zero total matches
        // reads as "0%".
        if(SeasonalMatches() == 0) { return "0%"; }
        try{
            // Wins over matches is scaled by 100 before formatting. So 3 wins in 8 matches gives
            // 37.5, printed "37.5%", and 2 in 3 gives 66.666…, which rounds to "66.67%". The same
            // locale rule for the separator applies.
            return new DecimalFormat("###.##").format((double) SeasonalWins() / SeasonalMatches() * 100) + "%";
        }
        catch (ArithmeticException arithmeticException){
            return "0%";
        }
    }


    /**
     * Returns the stored reference, which is null when the JSON lacked the all_casual key.
     */
    public AllCasual getAllCasual() {
        return allCasual;
    }

    /**
     * Nothing is cached, so replacing a mode object changes every total and ratio computed
     * afterwards.
     */
    public void setAllCasual(AllCasual allCasual) {
        this.allCasual = allCasual;
    }

    public Newcomer getNewcomer() {
        return newcomer;
    }

    public void setNewcomer(Newcomer newcomer) {
        this.newcomer = newcomer;
    }

    public Ranked getRanked() {
        return ranked;
    }

    public void setRanked(Ranked ranked) {
        this.ranked = ranked;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Casual getCasual() {
        return casual;
    }

    public void setCasual(Casual casual) {
        this.casual = casual;
    }

    public Unranked getUnranked() {
        return unranked;
    }

    public void setUnranked(Unranked unranked) {
        this.unranked = unranked;
    }
    /**
     * Maps a JSON object whose seasonal key holds the statistics above. As a non-static inner
     * class, an instance built in Java code with new needs an enclosing Seasonal instance.
     */
    public class SeasonalResponse {

        @SerializedName("seasonal")
        @Expose
        private Seasonal seasonal;

        /**
         * Returns null when the response had no seasonal key, and calling any total on that result
         * then throws NullPointerException.
         */
        public Seasonal getSeasonal() {
            return seasonal;
        }

        public void setSeasonal(Seasonal seasonal) {
            this.seasonal = seasonal;
        }

    }

    /**
     * Holds the stats for the unranked key. Here abandons, avgKillsPerMatch, mmr, rank, rankname,
     * mmrchange and champ are boxed Integer, null when absent. The five counters the Seasonal
     * totals read are String, as in every mode class.
     */
    public class Unranked {

        /**
         * Kept as text because SeasonalKills parses it, so it must hold a plain decimal integer
         * with no sign-free assumptions beyond what Integer.parseInt accepts.
         */
        @SerializedName("kills")
        @Expose
        private String kills;
        @SerializedName("deaths")
        @Expose
        private String deaths;
        @SerializedName("wins")
        @Expose
        private String wins;
        @SerializedName("losses")
        @Expose
        private String losses;
        @SerializedName("abandons")
        @Expose
        private Integer abandons;
        @SerializedName("matches")
        @Expose
        private String matches;
        @SerializedName("kd")
        @Expose
        private String kd;
        @SerializedName("winrate")
        @Expose
        private String winrate;
        /**
         * Stored as an Integer in this class, Ranked and Casual, but the same key is a String in
         * Newcomer, Event and AllCasual.
         */
        @SerializedName("avg_kills_per_match")
        @Expose
        private Integer avgKillsPerMatch;
        @SerializedName("actualmmr")
        @Expose
        private Integer actualmmr;
        @SerializedName("mmr")
        @Expose
        private Integer mmr;
        @SerializedName("rank")
        @Expose
        private Integer rank;
        /**
         * rankname is an Integer in this class and in Casual but a String in Newcomer, Ranked,
         * Event and AllCasual, so code comparing modes cannot share one type.
         */
        @SerializedName("rankname")
        @Expose
        private Integer rankname;
        @SerializedName("mmrchange")
        @Expose
        private Integer mmrchange;
        @SerializedName("champ")
        @Expose
        private Integer champ;

        public String getKills() {
            return kills;
        }

        public void setKills(String kills) {
            this.kills = kills;
        }

        public String getDeaths() {
            return deaths;
        }

        public void setDeaths(String deaths) {
            this.deaths = deaths;
        }

        public String getWins() {
            return wins;
        }

        public void setWins(String wins) {
            this.wins = wins;
        }

        public String getLosses() {
            return losses;
        }

        public void setLosses(String losses) {
            this.losses = losses;
        }

        /**
         * Returns an Integer here but a String in Newcomer, Ranked, Event and AllCasual. Unboxing
         * a null result into an int throws NullPointerException.
         */
        public Integer getAbandons() {
            return abandons;
        }

        public void setAbandons(Integer abandons) {
            this.abandons = abandons;
        }

        public String getMatches() {
            return matches;
        }

        public void setMatches(String matches) {
            this.matches = matches;
        }

        public String getKd() {
            return kd;
        }

        public void setKd(String kd) {
            this.kd = kd;
        }

        public String getWinrate() {
            return winrate;
        }

        public void setWinrate(String winrate) {
            this.winrate = winrate;
        }

        public Integer getAvgKillsPerMatch() {
            return avgKillsPerMatch;
        }

        public void setAvgKillsPerMatch(Integer avgKillsPerMatch) {
            this.avgKillsPerMatch = avgKillsPerMatch;
        }

        public Integer getActualmmr() {
            return actualmmr;
        }

        public void setActualmmr(Integer actualmmr) {
            this.actualmmr = actualmmr;
        }

        public Integer getMmr() {
            return mmr;
        }

        public void setMmr(Integer mmr) {
            this.mmr = mmr;
        }

        public Integer getRank() {
            return rank;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public Integer getRankname() {
            return rankname;
        }

        public void setRankname(Integer rankname) {
            this.rankname = rankname;
        }

        public Integer getMmrchange() {
            return mmrchange;
        }

        public void setMmrchange(Integer mmrchange) {
            this.mmrchange = mmrchange;
        }

        public Integer getChamp() {
            return champ;
        }

        public void setChamp(Integer champ) {
            this.champ = champ;
        }

    }
   /**
    * Holds the stats for the newcomer key. Every field is a String except actualmmr, which is an
    * Integer in all six mode classes.
    */
   public class Newcomer {

        @SerializedName("kills")
        @Expose
        private String kills;
        @SerializedName("deaths")
        @Expose
        private String deaths;
        @SerializedName("wins")
        @Expose
        private String wins;
        @SerializedName("losses")
        @Expose
        private String losses;
        @SerializedName("abandons")
        @Expose
        private String abandons;
        @SerializedName("matches")
        @Expose
        private String matches;
        @SerializedName("kd")
        @Expose
        private String kd;
        @SerializedName("winrate")
        @Expose
        private String winrate;
        @SerializedName("avg_kills_per_match")
        @Expose
        private String avgKillsPerMatch;
        @SerializedName("actualmmr")
        @Expose
        private Integer actualmmr;
        @SerializedName("mmr")
        @Expose
        private String mmr;
        @SerializedName("rank")
        @Expose
        private String rank;
        @SerializedName("rankname")
        @Expose
        private String rankname;
        @SerializedName("mmrchange")
        @Expose
        private String mmrchange;
        @SerializedName("champ")
        @Expose
        private String champ;

        /**
         * Feeds SeasonalKills; a null here makes that total throw NumberFormatException from
         * Integer.parseInt.
         */
        public String getKills() {
            return kills;
        }

        public void setKills(String kills) {
            this.kills = kills;
        }

        public String getDeaths() {
            return deaths;
        }

        public void setDeaths(String deaths) {
            this.deaths = deaths;
        }

        public String getWins() {
            return wins;
        }

        public void setWins(String wins) {
            this.wins = wins;
        }

        public String getLosses() {
            return losses;
        }

        public void setLosses(String losses) {
            this.losses = losses;
        }

        public String getAbandons() {
            return abandons;
        }

        public void setAbandons(String abandons) {
            this.abandons = abandons;
        }

        public String getMatches() {
            return matches;
        }

        public void setMatches(String matches) {
            this.matches = matches;
        }

        public String getKd() {
            return kd;
        }

        public void setKd(String kd) {
            this.kd = kd;
        }

        public String getWinrate() {
            return winrate;
        }

        public void setWinrate(String winrate) {
            this.winrate = winrate;
        }

        public String getAvgKillsPerMatch() {
            return avgKillsPerMatch;
        }

        public void setAvgKillsPerMatch(String avgKillsPerMatch) {
            this.avgKillsPerMatch = avgKillsPerMatch;
        }

        public Integer getActualmmr() {
            return actualmmr;
        }

        public void setActualmmr(Integer actualmmr) {
            this.actualmmr = actualmmr;
        }

        public String getMmr() {
            return mmr;
        }

        public void setMmr(String mmr) {
            this.mmr = mmr;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRankname() {
            return rankname;
        }

        public void setRankname(String rankname) {
            this.rankname = rankname;
        }

        public String getMmrchange() {
            return mmrchange;
        }

        public void setMmrchange(String mmrchange) {
            this.mmrchange = mmrchange;
        }

        public String getChamp() {
            return champ;
        }

        public void setChamp(String champ) {
            this.champ = champ;
        }

    }
   /**
    * Holds the stats for the ranked key, with yet another mix of types. avgKillsPerMatch and
    * mmrchange are Integer while mmr, rank, rankname and champ stay String, so code handling
    * several modes must convert per class.
    */
   public class Ranked {

        @SerializedName("kills")
        @Expose
        private String kills;
        @SerializedName("deaths")
        @Expose
        private String deaths;
        @SerializedName("wins")
        @Expose
        private String wins;
        @SerializedName("losses")
        @Expose
        private String losses;
        @SerializedName("abandons")
        @Expose
        private String abandons;
        @SerializedName("matches")
        @Expose
        private String matches;
        @SerializedName("kd")
        @Expose
        private String kd;
        @SerializedName("winrate")
        @Expose
        private String winrate;
        @SerializedName("avg_kills_per_match")
        @Expose
        private Integer avgKillsPerMatch;
        @SerializedName("actualmmr")
        @Expose
        private Integer actualmmr;
        @SerializedName("mmr")
        @Expose
        private String mmr;
        @SerializedName("rank")
        @Expose
        private String rank;
        @SerializedName("rankname")
        @Expose
        private String rankname;
        /**
         * mmrchange is an Integer here and in Unranked and Casual, but a String in Newcomer, Event
         * and AllCasual.
         */
        @SerializedName("mmrchange")
        @Expose
        private Integer mmrchange;
        @SerializedName("champ")
        @Expose
        private String champ;

        public String getKills() {
            return kills;
        }

        public void setKills(String kills) {
            this.kills = kills;
        }

        public String getDeaths() {
            return deaths;
        }

        public void setDeaths(String deaths) {
            this.deaths = deaths;
        }

        public String getWins() {
            return wins;
        }

        public void setWins(String wins) {
            this.wins = wins;
        }

        public String getLosses() {
            return losses;
        }

        public void setLosses(String losses) {
            this.losses = losses;
        }

        public String getAbandons() {
            return abandons;
        }

        public void setAbandons(String abandons) {
            this.abandons = abandons;
        }

        public String getMatches() {
            return matches;
        }

        public void setMatches(String matches) {
            this.matches = matches;
        }

        public String getKd() {
            return kd;
        }

        public void setKd(String kd) {
            this.kd = kd;
        }

        public String getWinrate() {
            return winrate;
        }

        public void setWinrate(String winrate) {
            this.winrate = winrate;
        }

        public Integer getAvgKillsPerMatch() {
            return avgKillsPerMatch;
        }

        public void setAvgKillsPerMatch(Integer avgKillsPerMatch) {
            this.avgKillsPerMatch = avgKillsPerMatch;
        }

        public Integer getActualmmr() {
            return actualmmr;
        }

        public void setActualmmr(Integer actualmmr) {
            this.actualmmr = actualmmr;
        }

        /**
         * Returns text even though actualmmr beside it is an Integer, so parse this before
         * comparing the two.
         */
        public String getMmr() {
            return mmr;
        }

        public void setMmr(String mmr) {
            this.mmr = mmr;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRankname() {
            return rankname;
        }

        public void setRankname(String rankname) {
            this.rankname = rankname;
        }

        public Integer getMmrchange() {
            return mmrchange;
        }

        public void setMmrchange(Integer mmrchange) {
            this.mmrchange = mmrchange;
        }

        public String getChamp() {
            return champ;
        }

        public void setChamp(String champ) {
            this.champ = champ;
        }

    }
   /**
    * Holds the stats for the event key, with the same field types as Newcomer and AllCasual: every
    * field a String apart from actualmmr.
    */
   public class Event {

        @SerializedName("kills")
        @Expose
        private String kills;
        @SerializedName("deaths")
        @Expose
        private String deaths;
        @SerializedName("wins")
        @Expose
        private String wins;
        @SerializedName("losses")
        @Expose
        private String losses;
        @SerializedName("abandons")
        @Expose
        private String abandons;
        @SerializedName("matches")
        @Expose
        private String matches;
        @SerializedName("kd")
        @Expose
        private String kd;
        @SerializedName("winrate")
        @Expose
        private String winrate;
        @SerializedName("avg_kills_per_match")
        @Expose
        private String avgKillsPerMatch;
        @SerializedName("actualmmr")
        @Expose
        private Integer actualmmr;
        @SerializedName("mmr")
        @Expose
        private String mmr;
        @SerializedName("rank")
        @Expose
        private String rank;
        @SerializedName("rankname")
        @Expose
        private String rankname;
        @SerializedName("mmrchange")
        @Expose
        private String mmrchange;
        @SerializedName("champ")
        @Expose
        private String champ;

        /**
         * Read by SeasonalKills together with the kills of the other five modes.
         */
        public String getKills() {
            return kills;
        }

        public void setKills(String kills) {
            this.kills = kills;
        }

        public String getDeaths() {
            return deaths;
        }

        public void setDeaths(String deaths) {
            this.deaths = deaths;
        }

        public String getWins() {
            return wins;
        }

        public void setWins(String wins) {
            this.wins = wins;
        }

        public String getLosses() {
            return losses;
        }

        public void setLosses(String losses) {
            this.losses = losses;
        }

        public String getAbandons() {
            return abandons;
        }

        public void setAbandons(String abandons) {
            this.abandons = abandons;
        }

        /**
         * Feeds SeasonalMatches, the win-rate divisor. Text with a grouping separator, such as
         * "1,024", would make Integer.parseInt throw.
         */
        public String getMatches() {
            return matches;
        }

        public void setMatches(String matches) {
            this.matches = matches;
        }

        public String getKd() {
            return kd;
        }

        public void setKd(String kd) {
            this.kd = kd;
        }

        public String getWinrate() {
            return winrate;
        }

        public void setWinrate(String winrate) {
            this.winrate = winrate;
        }

        public String getAvgKillsPerMatch() {
            return avgKillsPerMatch;
        }

        public void setAvgKillsPerMatch(String avgKillsPerMatch) {
            this.avgKillsPerMatch = avgKillsPerMatch;
        }

        public Integer getActualmmr() {
            return actualmmr;
        }

        public void setActualmmr(Integer actualmmr) {
            this.actualmmr = actualmmr;
        }

        public String getMmr() {
            return mmr;
        }

        public void setMmr(String mmr) {
            this.mmr = mmr;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRankname() {
            return rankname;
        }

        public void setRankname(String rankname) {
            this.rankname = rankname;
        }

        public String getMmrchange() {
            return mmrchange;
        }

        public void setMmrchange(String mmrchange) {
            this.mmrchange = mmrchange;
        }

        public String getChamp() {
            return champ;
        }

        public void setChamp(String champ) {
            this.champ = champ;
        }

    }
   /**
    * Holds the stats for the casual key, typed like Unranked. The five counters the totals read,
    * plus kd and winrate, are String, and every other field is an Integer.
    */
   public class Casual {

        @SerializedName("kills")
        @Expose
        private String kills;
        @SerializedName("deaths")
        @Expose
        private String deaths;
        @SerializedName("wins")
        @Expose
        private String wins;
        @SerializedName("losses")
        @Expose
        private String losses;
        @SerializedName("abandons")
        @Expose
        private Integer abandons;
        @SerializedName("matches")
        @Expose
        private String matches;
        /**
         * kd and winrate arrive as ready-made text per mode. getSeasonalKD and getSeasonalWL
         * ignore them and compute their own figures from the summed counts.
         */
        @SerializedName("kd")
        @Expose
        private String kd;
        @SerializedName("winrate")
        @Expose
        private String winrate;
        @SerializedName("avg_kills_per_match")
        @Expose
        private Integer avgKillsPerMatch;
        @SerializedName("actualmmr")
        @Expose
        private Integer actualmmr;
        @SerializedName("mmr")
        @Expose
        private Integer mmr;
        @SerializedName("rank")
        @Expose
        private Integer rank;
        @SerializedName("rankname")
        @Expose
        private Integer rankname;
        @SerializedName("mmrchange")
        @Expose
        private Integer mmrchange;
        @SerializedName("champ")
        @Expose
        private Integer champ;

        public String getKills() {
            return kills;
        }

        public void setKills(String kills) {
            this.kills = kills;
        }

        public String getDeaths() {
            return deaths;
        }

        public void setDeaths(String deaths) {
            this.deaths = deaths;
        }

        public String getWins() {
            return wins;
        }

        public void setWins(String wins) {
            this.wins = wins;
        }

        public String getLosses() {
            return losses;
        }

        public void setLosses(String losses) {
            this.losses = losses;
        }

        public Integer getAbandons() {
            return abandons;
        }

        public void setAbandons(Integer abandons) {
            this.abandons = abandons;
        }

        /**
         * Parsed by SeasonalMatches, so its text must be a whole number, just as for the String
         * counters in the other modes.
         */
        public String getMatches() {
            return matches;
        }

        public void setMatches(String matches) {
            this.matches = matches;
        }

        public String getKd() {
            return kd;
        }

        public void setKd(String kd) {
            this.kd = kd;
        }

        public String getWinrate() {
            return winrate;
        }

        public void setWinrate(String winrate) {
            this.winrate = winrate;
        }

        public Integer getAvgKillsPerMatch() {
            return avgKillsPerMatch;
        }

        public void setAvgKillsPerMatch(Integer avgKillsPerMatch) {
            this.avgKillsPerMatch = avgKillsPerMatch;
        }

        public Integer getActualmmr() {
            return actualmmr;
        }

        public void setActualmmr(Integer actualmmr) {
            this.actualmmr = actualmmr;
        }

        public Integer getMmr() {
            return mmr;
        }

        public void setMmr(Integer mmr) {
            this.mmr = mmr;
        }

        public Integer getRank() {
            return rank;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public Integer getRankname() {
            return rankname;
        }

        public void setRankname(Integer rankname) {
            this.rankname = rankname;
        }

        public Integer getMmrchange() {
            return mmrchange;
        }

        public void setMmrchange(Integer mmrchange) {
            this.mmrchange = mmrchange;
        }

        /**
         * champ is an Integer here and in Unranked, but a String in Newcomer, Ranked, Event and
         * AllCasual.
         */
        public Integer getChamp() {
            return champ;
        }

        public void setChamp(Integer champ) {
            this.champ = champ;
        }

    }
  /**
   * Holds the stats for the all_casual key, mapped into a class separate from Casual. Both objects
   * are added into every Seasonal total, so each contributes its own counts.
   */
  public class AllCasual {

        @SerializedName("kills")
        @Expose
        private String kills;
        @SerializedName("deaths")
        @Expose
        private String deaths;
        @SerializedName("wins")
        @Expose
        private String wins;
        @SerializedName("losses")
        @Expose
        private String losses;
        @SerializedName("abandons")
        @Expose
        private String abandons;
        @SerializedName("matches")
        @Expose
        private String matches;
        @SerializedName("kd")
        @Expose
        private String kd;
        @SerializedName("winrate")
        @Expose
        private String winrate;
        @SerializedName("avg_kills_per_match")
        @Expose
        private String avgKillsPerMatch;
        @SerializedName("actualmmr")
        @Expose
        private Integer actualmmr;
        @SerializedName("mmr")
        @Expose
        private String mmr;
        @SerializedName("rank")
        @Expose
        private String rank;
        @SerializedName("rankname")
        @Expose
        private String rankname;
        @SerializedName("mmrchange")
        @Expose
        private String mmrchange;
        @SerializedName("champ")
        @Expose
        private String champ;

        /**
         * This class's counters are the first terms of each Seasonal total. Java evaluates the sum
         * left to right, so a null all_casual object throws before any other mode is read.
         */
        public String getKills() {
            return kills;
        }

        public void setKills(String kills) {
            this.kills = kills;
        }

        public String getDeaths() {
            return deaths;
        }

        public void setDeaths(String deaths) {
            this.deaths = deaths;
        }

        public String getWins() {
            return wins;
        }

        public void setWins(String wins) {
            this.wins = wins;
        }

        public String getLosses() {
            return losses;
        }

        public void setLosses(String losses) {
            this.losses = losses;
        }

        public String getAbandons() {
            return abandons;
        }

        public void setAbandons(String abandons) {
            this.abandons = abandons;
        }

        /**
         * Parsed by SeasonalMatches; empty text also makes Integer.parseInt throw
         * NumberFormatException.
         */
        public String getMatches() {
            return matches;
        }

        public void setMatches(String matches) {
            this.matches = matches;
        }

        public String getKd() {
            return kd;
        }

        public void setKd(String kd) {
            this.kd = kd;
        }

        public String getWinrate() {
            return winrate;
        }

        public void setWinrate(String winrate) {
            this.winrate = winrate;
        }

        public String getAvgKillsPerMatch() {
            return avgKillsPerMatch;
        }

        public void setAvgKillsPerMatch(String avgKillsPerMatch) {
            this.avgKillsPerMatch = avgKillsPerMatch;
        }

        /**
         * actualmmr is an Integer in all six mode classes, so unlike mmr it reads the same way
         * across modes. It is null when the key is absent.
         */
        public Integer getActualmmr() {
            return actualmmr;
        }

        public void setActualmmr(Integer actualmmr) {
            this.actualmmr = actualmmr;
        }

        public String getMmr() {
            return mmr;
        }

        public void setMmr(String mmr) {
            this.mmr = mmr;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRankname() {
            return rankname;
        }

        public void setRankname(String rankname) {
            this.rankname = rankname;
        }

        public String getMmrchange() {
            return mmrchange;
        }

        public void setMmrchange(String mmrchange) {
            this.mmrchange = mmrchange;
        }

        /**
         * A String here, whereas Casual and Unranked hold the same key as an Integer.
         */
        public String getChamp() {
            return champ;
        }

        public void setChamp(String champ) {
            this.champ = champ;
        }

    }
}
