/*
 * Callback receiving whether a player id exists, or the read error.
 */
package kaid.r6stats_statsforrainbowsixsiege.App;

public interface UpdatePlayer {

    void onChecked(boolean check);
    void onFailedToCheck(String error);
}
