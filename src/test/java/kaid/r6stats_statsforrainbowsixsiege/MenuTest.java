/*
 * Drives each side-menu entry of HomeActivity through pick. pick opens the menu with
 * StartTest.openMenu, checks the entry is shown, clicks it, checks it is no longer shown and
 * returns the started intent. Link entries must start ACTION_VIEW with an http or https URI.
 * Screen entries must start their activity, while Home starts nothing.
 */
package kaid.r6stats_statsforrainbowsixsiege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kaid.r6stats_statsforrainbowsixsiege.Feedback.FeedbackActivity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Contact_us.Contact_Activity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.HomeActivity;
import kaid.r6stats_statsforrainbowsixsiege.Subscriptions.SubscriptionsActivity;

/** J10 (and J9's premium entry): each side-menu entry, clicked with the menu open, starts its target and closes the menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Rule
    public TestSupport.Service service = new TestSupport.Service();

    /** Opens the menu, clicks the entry, checks the menu closed and returns what it started. */
    private static Intent pick(HomeActivity home, int entry) {
        StartTest.openMenu(home);
        View view = home.findViewById(entry);
        // isShown is true only when the view and all its ancestors are visible, so an entry inside
        // a closed menu reads false.
        assertTrue(view.isShown());
        view.performClick();
        assertFalse("menu closed", view.isShown());
        // Returns null when nothing was started; taking the intent off the queue keeps one pick
        // from seeing another's.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void linksOpenWebPages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The same activity is reused for each entry, and each pick reopens the menu.
        for (int entry : new int[]{R.id.twitter_text, R.id.instagram_text, R.id.dev, R.id.menuPrivacy}) {
            Intent link = pick(home, entry);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            // matches needs the whole scheme to fit, so only http or https pass; the URI is the
            // failure message.
            assertTrue(link.getData().toString(), link.getData().getScheme().matches("https?"));
        }
    }

    @Test
    public void entriesOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home only closes the menu and starts no activity.
        assertEquals(null, pick(home, R.id.menuHome));
        assertEquals(FeedbackActivity.class.getName(), pick(home, R.id.feedback).getComponent().getClassName());
        assertEquals(Contact_Activity.class.getName(), pick(home, R.id.contact_us_text).getComponent().getClassName());
        assertEquals(Contact_Activity.class.getName(), pick(home, R.id.report_issue_text).getComponent().getClassName());
        Intent premium = pick(home, R.id.premium_text);
        assertEquals(SubscriptionsActivity.class.getName(), premium.getComponent().getClassName());
        // The premium entry marks its start with source set to back.
        assertEquals("back", premium.getStringExtra("source"));
    }
}
