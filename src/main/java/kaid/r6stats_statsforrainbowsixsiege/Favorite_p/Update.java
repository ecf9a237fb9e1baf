/*
 * Callback for a favorite's refresh: one method for success, one for failure.
 */
package kaid.r6stats_statsforrainbowsixsiege.Favorite_p;

public interface Update {

    void onUpdated();

    void onFailed(String message);
}
