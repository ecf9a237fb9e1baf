/*
 * Initializes app-wide services when the process starts and exposes the Application as a static
 * Context. onCreate records the context, fetches the analytics instance and starts OneSignal. It
 * then constructs FirebaseServices so that class's static database handle is set before AddPlayer
 * is used, and starts Mobile Ads.
 */
package kaid.r6stats_statsforrainbowsixsiege.App;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

public class MyApplication extends Application {

    private static final String TAG = "MyApplication";
    private static Context context;
    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        OneSignal.startInit(getApplicationContext()).init();
        new FirebaseServices();
        // The completion callback is empty, so nothing waits for ad initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }


}
