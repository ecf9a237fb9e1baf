/*
 * Holds one favorite player's stored fields: name, level, K/D, platform, current rating, owner id,
 * user id and push id. The p_currentmmr, p_kd, p_level and p_name fields match the child keys that
 * Firebase.AddToFavorite writes. The adapter reads every value as a string. The getters for level
 * and kd differ from their field names.
 */
package kaid.r6stats_statsforrainbowsixsiege.Favorite_p;

public class Favorite_Model {
    public String p_currentmmr;

    public String getP_currentmmr(){
        // A missing rating reads as "0", which the adapter shows as "Unranked".
        return p_currentmmr == null ? "0" : p_currentmmr ;
    }

    public void setP_currentmmr(String p_currentmmr) {
        this.p_currentmmr = p_currentmmr;
    }

    public String push_id;

    public String getPush_id() {
        return push_id;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public String p_id;

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String userId) {
        this.p_id = userId;
    }

    public String p_user;

    public String getP_user() {
        return p_user;
    }

    public void setP_user(String userId) {
        this.p_user = userId;
    }

    public String p_name;

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public String p_level;

    public String getLevel() {
        return p_level;
    }

    public void setLevel(String level) {
        this.p_level = level;
    }

    public String p_platform;

    public String getP_platform() {
        return p_platform;
    }

    public void setP_platform(String p_platform) {
        this.p_platform = p_platform;
    }

    public String p_kd;

    public String getKd() {
        return p_kd;
    }

    public void setKd(String kd) {
        this.p_kd = kd;
    }

    public String getUserPicture() {
        // Built from p_user on each call, so the avatar address follows any later change to
        // p_user.
        return "https://ubisoft-avatars.akamaized.net/"+this.getP_user()+"/default_256_256.png";

    }
}
