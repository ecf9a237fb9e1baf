package kaid.r6stats_statsforrainbowsixsiege.Retrofit;

/**
 * Result of a stats-service call that stores its answer in ApiService; onError carries a message.
 */
public interface VolleyResponseListener {
    /**
     * The answer is already stored when this runs; read it from ApiService here.
     */
    void onResponse();

    void onError(String message);
}
