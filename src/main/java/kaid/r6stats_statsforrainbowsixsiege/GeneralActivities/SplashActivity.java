package kaid.r6stats_statsforrainbowsixsiege.GeneralActivities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kaid.r6stats_statsforrainbowsixsiege.Subscriptions.SubscriptionsActivity;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;

/**
 * Launcher: subscribed users go straight to HomeActivity, everyone else first sees the
 * subscription offer, whose close button leads home.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppUtils.isSubbed(this)) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            // SubscriptionsActivity requires the "source" extra; any value but "back" shows close.
            Intent intent = new Intent(this, SubscriptionsActivity.class);
            intent.putExtra("source", "splash");
            startActivity(intent);
        }
        // Finishing removes the launcher from the back stack, so Back from the next screen leaves
        // the app instead of landing here and redirecting again.
        finish();
    }
}
