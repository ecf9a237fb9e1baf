package kaid.r6stats_statsforrainbowsixsiege.API;

/**
 * Search result callback; the boolean reports whether the searched player is a favorite.
 */
public interface SearchVolleyResponseListener {
    void onResponse(boolean favorite);
    void onError(String message);
}
