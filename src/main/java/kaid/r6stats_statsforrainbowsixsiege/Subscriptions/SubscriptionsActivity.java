/*
 * Shows three subscription plans and buys or restores them through the anjlab BillingProcessor.
 * onCreate binds the views, creates and initializes the processor, then shows either the back or
 * the close button depending on the "source" extra. Tapping a plan starts the purchase flow for
 * its product id ("one", "six" or "twelve"). The billing screen's result returns through
 * onActivityResult, which must reach the processor so it can call onProductPurchased. Both a
 * purchase and a restore store the plan and the subscribed flag through AppUtils and restart from
 * SplashActivity.
 */
package kaid.r6stats_statsforrainbowsixsiege.Subscriptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import es.dmoral.toasty.Toasty;

import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.HomeActivity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.SplashActivity;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;

public class SubscriptionsActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    /**
     * Static, so it holds the product id of the last tapped plan across instances. This class only
     * ever sets it.
     */
    public static String plan;
    public static String selected_plan = "six";
    private ImageView one_mouth;
    private ImageView six_mouth;
    private ImageView one_year;
    private ImageView close_button;
    private ImageView back_button;
    private BillingProcessor bp;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriptions);
        ui();
        initialize();
        // getStringExtra returns null when the extra is absent, so every caller must pass
        // "source". The value "back" shows the back button, and any other value shows the close
        // button.
        if (getIntent().getStringExtra("source").equals("back")) {
            back_button.setVisibility(View.VISIBLE);
        } else {
            close_button.setVisibility(View.VISIBLE);
        }
    }

    //On button Pressed Methods
    public void restore_subscriptions(View view) {
        restore_sub();
    }

    public void back_button(View view) {
        onBackPressed();
    }

    public void Skip(View view) {
        // Opens HomeActivity without finishing this screen, so pressing back returns here.
        startActivity(new Intent(SubscriptionsActivity.this, HomeActivity.class));
    }

    private void initialize() {
        // The activity is both the context and the billing handler. initialize must run before any
        // plan tap calls subscribe.
        this.bp = new BillingProcessor(this,
                "YOUR_LICENSE_KEY",
                this);
        bp.initialize();
    }

    private void ui() {
        one_mouth = findViewById(R.id.one_mouth);
        six_mouth = findViewById(R.id.six_mouth);
        one_year = findViewById(R.id.one_year);
        back_button = findViewById(R.id.back_button);
        close_button = findViewById(R.id.close_button);
    }

    public void one_mouth(View view) {
        plan = "one";
        // subscribe opens the purchase flow, and the highlight below changes at once, before the
        // outcome of the purchase is known.
        bp.subscribe(this, "one");
        one_mouth.setImageResource(R.drawable.selected);
        six_mouth.setImageResource(R.drawable.not_selected);
        one_year.setImageResource(R.drawable.not_selected);
    }

    public void six_mouth(View view) {
        plan = "six";
        bp.subscribe(this, "six");
        six_mouth.setImageResource(R.drawable.selected);
        one_mouth.setImageResource(R.drawable.not_selected);
        one_year.setImageResource(R.drawable.not_selected);
    }

    public void one_year(View view) {
        plan = "twelve";
        bp.subscribe(this, "twelve");
        one_year.setImageResource(R.drawable.selected);
        six_mouth.setImageResource(R.drawable.not_selected);
        one_mouth.setImageResource(R.drawable.not_selected);
    }

    @Override
    public void onBillingError(int i, Throwable throwable) {
        // Every error code except 5 shows a failure toast, and code 5 is passed over silently.
        if (i != 5)
            Toasty.error(this, "Subscription failed", Toast.LENGTH_LONG, true).show();
    }

    @Override
    public void onBillingInitialized() {

    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // productId is one of the ids passed to subscribe, so the stored plan is "one", "six" or
        // "twelve".
        AppUtils.setSubPlan(this, productId);
        AppUtils.setSubbed(this, true);
        Toasty.success(this, "You have successfully subscribed", Toast.LENGTH_LONG, true).show();
        startActivity(new Intent(this, SplashActivity.class));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleActivityResult returns true when it consumed the result, and otherwise the result
        // goes to the normal handling.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The null check covers the activity being destroyed before initialize created the
        // processor.
        if (bp != null) {
            bp.release();
        }
        super.onDestroy();

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    private void restore_sub() {
        // Plans are checked in the order one, six, twelve, and only the first active one is
        // stored, so if several are active "one" wins. Unlike the purchase path, a restore
        // finishes this screen.
        if (bp.isSubscribed("one")) {
            AppUtils.setSubPlan(this, "one");
            AppUtils.setSubbed(this, true);
            Toasty.success(this, "your subscription restored successfully", Toast.LENGTH_LONG, true).show();
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else if (bp.isSubscribed("six")) {
            AppUtils.setSubPlan(this, "six");
            AppUtils.setSubbed(this, true);
            Toasty.success(this, "your subscription restored successfully", Toast.LENGTH_LONG, true).show();
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else if (bp.isSubscribed("twelve")) {
            AppUtils.setSubPlan(this, "twelve");
            AppUtils.setSubbed(this, true);
            Toasty.success(this, "your subscription restored successfully", Toast.LENGTH_LONG, true).show();
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else {
            // When no plan is active, nothing is stored and the screen stays open.
            Toasty.info(this, "no subscription found", Toast.LENGTH_LONG, true).show();
        }
    }


}
