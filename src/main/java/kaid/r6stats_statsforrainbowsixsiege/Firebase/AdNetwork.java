/*
 * Callback that hands over the fetched ad-network string.
 */
package kaid.r6stats_statsforrainbowsixsiege.Firebase;

public interface AdNetwork {
    void onFetched(String value);

    void onError(String message);
}
