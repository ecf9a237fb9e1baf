/*
 * Holds one search-history entry: the player name, player id, platform, level, mmr, kd and user as
 * strings, plus the database row id. The public constructor leaves id at 0 for entries not yet
 * saved. HistoryDatabase uses the package-private full constructor in getNote, and the empty
 * constructor plus setters in getAllNotes.
 */
package kaid.r6stats_statsforrainbowsixsiege.Search.SearchHistory;

public class HistoryModel {
    private long id;
    private String name;
    private String p_id;
    private String platform;
    private String level;
    private String mmr;
    private String user;
    private String kd;


    /**
     * In both constructors kd comes before user, and since both are strings, swapping them still
     * compiles.
     */
    public HistoryModel(String name, String pid, String platform, String level, String mmr, String kd, String user) {
        this.name = name;
        this.p_id = pid;
        this.platform = platform;
        this.level = level;
        this.mmr = mmr;
        this.user = user;
        this.kd = kd;
    }

    HistoryModel(long id, String name, String pid, String platform, String level, String mmr, String kd, String user) {
        this.id = id;
        this.name = name;
        this.p_id = pid;
        this.platform = platform;
        this.level = level;
        this.mmr = mmr;
        this.user = user;
        this.kd = kd;
    }

    HistoryModel() {

    }

    /**
     * Builds the avatar image address by placing the player id into a fixed path for a 256 by 256
     * picture. No request is made here, and a null id becomes the text "null" inside the address.
     */
    public String getUserPicture() {
        return "https://ubisoft-avatars.akamaized.net/" + getP_id() + "/default_256_256.png";
    }

    public String getKd() {
        return kd;
    }

    public void setKd(String kd) {
        this.kd = kd;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getMmr() {
        return mmr;
    }

    public void setMmr(String mmr) {
        this.mmr = mmr;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String pid) {
        this.p_id = pid;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
