package kaid.r6stats_statsforrainbowsixsiege.Retrofit;

import android.os.Handler;
import android.os.Looper;

import kaid.r6stats_statsforrainbowsixsiege.App.MyApplication;
import kaid.r6stats_statsforrainbowsixsiege.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the stats-service clients on the base URLs of settings.xml. Callbacks are delivered on
 * the main looper, as the screens expect.
 */
public class RetrofitUtility {

    public static RetrofitInterface getAPIService() {
        return create(R.string.api_base_url);
    }

    public static RetrofitInterface getUbiService() {
        return create(R.string.ubi_base_url);
    }

    /**
     * Each call builds a new client. Retrofit rejects a base URL whose path does not end in '/',
     * so the settings.xml strings must keep that slash.
     */
    private static RetrofitInterface create(int baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(MyApplication.getContext().getString(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(RetrofitInterface.class);
    }
}
