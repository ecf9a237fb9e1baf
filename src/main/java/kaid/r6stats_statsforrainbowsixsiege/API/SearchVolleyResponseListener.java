package kaid.r6stats_statsforrainbowsixsiege.API;

/**
 * Search result callback; the boolean reports whether at least one player was found.
 */
public interface SearchVolleyResponseListener {
    void onResponse(boolean found);
    void onError(String message);
}
