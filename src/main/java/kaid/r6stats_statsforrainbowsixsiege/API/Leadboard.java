/*
 * Load-result callback where success carries nothing and failure carries an error message string.
 */
package kaid.r6stats_statsforrainbowsixsiege.API;

public interface Leadboard {
    public void onLoaded();
    public void onError(String error_message);
}
