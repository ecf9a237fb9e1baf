/*
 * Starts SplashActivity and HomeActivity under Robolectric with the local stats server running,
 * then checks where the launcher sends the user and what home shows. openMenu is shared with
 * SubscriptionsTest, which opens the side menu before clicking its items.
 */
package kaid.r6stats_statsforrainbowsixsiege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.HomeActivity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.SplashActivity;
import kaid.r6stats_statsforrainbowsixsiege.Subscriptions.SubscriptionsActivity;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;

/** J1: the launcher leads to the offer or home; home has its tabs and the side menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A new server starts before each test and stops after it. For that time Glide's web loading
     * is replaced, so avatars load nothing.
     */
    @Rule
    public TestSupport.Service service = new TestSupport.Service();

    /** Clicks the toolbar's navigation button (the side menu's icon) of the Search tab. */
    public static void openMenu(Activity home) {
        ViewGroup toolbar = home.findViewById(R.id.mToolbar);
        // Every ImageButton child is clicked, not just the first; a toolbar's navigation icon is
        // one such child.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void launchLeadsToOfferOrHome() {
        // With no subscription set, the splash is expected to open the offer screen and finish
        // itself.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SubscriptionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("source"));
        assertTrue(splash.isFinishing());

        // Once the subscription flag is set, a second splash goes straight to home.
        AppUtils.setSubbed(RuntimeEnvironment.getApplication(), true);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeHasThreeTabsAndSideMenu() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Search", tabs.getTabAt(0).getText());
        assertEquals("Leaderboard", tabs.getTabAt(1).getText());
        assertEquals("Favorites", tabs.getTabAt(2).getText());

        View premium = home.findViewById(R.id.premium_text);
        // isShown is false unless the view and all its ancestors are visible, so the menu's
        // entries are expected hidden before openMenu and shown after.
        assertFalse(premium.isShown());
        openMenu(home);
        assertTrue(premium.isShown());
        assertTrue(home.findViewById(R.id.twitter_text).isShown());
    }
}
