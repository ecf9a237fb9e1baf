/*
 * Holds the three home tabs in a ViewPager and owns a BillingProcessor for subscription restores.
 * onCreate builds the tabs and starts billing. restoreSub can then query the three plans.
 * onDestroy releases the processor. The IBillingHandler callbacks do nothing, so billing state is
 * only read when restoreSub runs.
 */
package kaid.r6stats_statsforrainbowsixsiege.GeneralActivities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.material.tabs.TabLayout;

import es.dmoral.toasty.Toasty;

import kaid.r6stats_statsforrainbowsixsiege.Fragments.FavoriteFragment;
import kaid.r6stats_statsforrainbowsixsiege.Fragments.LeaderboardFragment;
import kaid.r6stats_statsforrainbowsixsiege.Fragments.SearchFragment;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.TabAdapter;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;

/**
 * Home screen: the Search, Leaderboard and Favorites tabs. Also restores a subscription for the
 * side menu of SearchFragment.
 */
public class HomeActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private BillingProcessor bp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager());
        tabAdapter.addFragment(new SearchFragment(), "Search");
        tabAdapter.addFragment(new LeaderboardFragment(), "Leaderboard");
        // Third page, matching FavoriteFragment.TAB_POSITION.
        tabAdapter.addFragment(new FavoriteFragment(), "Favorites");
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // This activity is the billing handler, but all of its callbacks are empty.
        bp = new BillingProcessor(this, "YOUR_LICENSE_KEY", this);
        bp.initialize();
    }

    /**
     * Checks the plans in the same order as SubscriptionsActivity, one, six, then twelve, and
     * restores the first active one found.
     */
    public void restoreSub() {
        String plan = null;
        // The first active plan wins, so a user with both "one" and "six" has "one" restored.
        if (bp.isSubscribed("one")) {
            plan = "one";
        } else if (bp.isSubscribed("six")) {
            plan = "six";
        } else if (bp.isSubscribed("twelve")) {
            plan = "twelve";
        }
        if (plan != null) {
            // The plan and the subscribed flag are saved before the splash screen is started and
            // this activity is finished.
            AppUtils.setSubPlan(this, plan);
            AppUtils.setSubbed(this, true);
            Toasty.success(this, "your subscription restored successfully", Toast.LENGTH_LONG, true).show();
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else {
            // No stored setting changes when no plan is active.
            Toasty.info(this, "no subscription found", Toast.LENGTH_LONG, true).show();
        }
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onBillingInitialized() {
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy(); the null check covers a processor that was never
        // created.
        if (bp != null) {
            bp.release();
        }
        super.onDestroy();
    }
}
