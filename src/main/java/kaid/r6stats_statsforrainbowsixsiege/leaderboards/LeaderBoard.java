package kaid.r6stats_statsforrainbowsixsiege.leaderboards;

/**
 * get data represent list of leaderboard
 */



public class LeaderBoard {

    //  Get p_user.
    public String getP_user() {
        return p_user;
    }

    //  Set p_user.
    public void setP_user(String p_user) {
        this.p_user = p_user;
    }

    //  Get p_id.
    public String getP_id() {
        return p_id;
    }

    //  Get UserPicture Url.
    public String getUserPicture(){
        // Builds the avatar address from p_user, not p_id; a null p_user yields a URL that
        // contains "null".
        return "https://ubisoft-avatars.akamaized.net/" +  getP_user() + "/default_256_256.png";
    }

    //  Set p_id.
    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    //  Get p_name.
    public String getP_name() {
        return p_name;
    }

      //  Set p_name.
    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    //  Get Level.
    public int getLevel() {
        return level;
    }

    //  Set level.
    public void setLevel(int level) {
        this.level = level;
    }



    //  Get p_platform.
    public String getP_platform() {
        return p_platform;
    }

    //  Set p_platform.
    public void setP_platform(String p_platform) {
        this.p_platform = p_platform;
    }

    //  Get KD.
    public double getKd() {
        return kd;
    }

    //  Set kd.
    public void setKd(double kd) {
        this.kd = kd;
    }

    //  Get mmr.
    public int getMmr() {
        return mmr;
    }

    //  Set mmr.
    public void setMmr(int mmr) {
        this.mmr = mmr;
    }

    /**
     * Fields are public, so the getters and setters are not the only way in.
     */
    public int level;
    public String p_platform;
    public String p_id;
    public String p_user;
    public String p_name;
    public double kd;
    /**
     * A value of 0 is shown as "Unranked" by the adapter.
     */
    public int mmr;


    // Leader Board object constructor.
    public LeaderBoard() {
    }

    // constructor with parameter
    public LeaderBoard(String p_user, String p_id, String p_name, int level, String p_platform, double kd, int mmr) {
        this.p_user = p_user;
        this.p_id = p_id;
        this.p_name = p_name;
        this.level = level;
        this.p_platform = p_platform;
        this.kd = kd;
        this.mmr = mmr;
    }
}
