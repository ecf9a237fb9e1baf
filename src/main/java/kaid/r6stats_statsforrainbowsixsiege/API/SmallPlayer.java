package kaid.r6stats_statsforrainbowsixsiege.API;

/**
 * A player as the stats service's search answers it (Gson fills the fields by their JSON keys).
 * hasChild is set by the app, not the service: whether the player is tracked in players/playersData.
 */
public class SmallPlayer {

    private String user_id;
    private String user_name;
    private String platform;
    private int level;
    private int xp;
    private int mmr;
    private double kd;
    private int lootbox_probability;
    /**
     * Gson skips transient fields, so a "hasChild" key in the JSON never sets this. It stays false
     * until setHasChild is called.
     */
    private transient boolean hasChild;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    //  uplay, xbl or psn.
    public String getPlatform() {
        return platform;
    }

    public int getLevel() {
        return level;
    }

    // tracked says whether the player is in players/playersData; every path shows the service's MMR.
    public int getMmr(boolean tracked) {
        return mmr;
    }

    public int getXp() {
        return xp;
    }

    /**
     * Built from user_id alone. A null user_id yields an address containing "null".
     */
    public String getUserPicture() {
        return "https://ubisoft-avatars.akamaized.net/" + user_id + "/default_256_256.png";
    }

    public double getKd() {
        return kd;
    }

    public int getLootbox_probability() {
        return lootbox_probability;
    }

    public boolean getHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }
}
