/*
 * Drives SubscriptionsActivity and home's restore entry under Robolectric and checks that nothing
 * grants a subscription. It also checks that the source extra picks which of the close and back
 * buttons the offer screen shows, and where each one leads.
 */
package kaid.r6stats_statsforrainbowsixsiege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.HomeActivity;
import kaid.r6stats_statsforrainbowsixsiege.Subscriptions.SubscriptionsActivity;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;

/**
 * J9: with no store the billing library answers unpaid. Under Robolectric it never binds, so
 * subscribe() returns false without calling onBillingError: picking a plan shows nothing and leaves
 * the user unsubscribed; restore finds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {
    @Rule
    public TestSupport.Service service = new TestSupport.Service();

    private static SubscriptionsActivity offer(String source) {
        return Robolectric.buildActivity(SubscriptionsActivity.class, new Intent().putExtra("source", source)).setup().get();
    }

    /**
     * Searches depth-first from the given view for the first TextView whose text equals the given
     * text, or returns null. contentEquals compares any CharSequence, such as styled text.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test ends the loop at once for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void unpaidPlansAndRestoreLeaveUserUnsubscribed() {
        SubscriptionsActivity offer = offer("splash");
        for (int plan : new int[]{R.id.one_mouth, R.id.six_mouth, R.id.one_year}) {
            offer.findViewById(plan).performClick();
            // The condition is already true, so this only runs the main looper once, letting
            // anything the click posted happen before the checks.
            TestSupport.waitFor(() -> true);
            assertNull(TestSupport.toast());
            assertNull(shadowOf(offer).getNextStartedActivity());
        }
        // The Restore button is found by its text; if no view had that text, withText would give
        // null and this click would throw.
        withText(offer.getWindow().getDecorView(), "Restore").performClick();
        assertEquals("no subscription found", TestSupport.toast());
        assertFalse(AppUtils.isSubbed(offer));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The side menu is opened first, as a user would, before its restore entry is clicked.
        StartTest.openMenu(home);
        home.findViewById(R.id.restore_subscription_text).performClick();
        assertEquals("no subscription found", TestSupport.toast());
        assertFalse(AppUtils.isSubbed(home));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void closeGoesHomeBackReturns() {
        SubscriptionsActivity offer = offer("splash");
        // Coming from the splash, only the close button shows, and it leads on to home.
        assertEquals(View.VISIBLE, offer.findViewById(R.id.close_button).getVisibility());
        assertEquals(View.GONE, offer.findViewById(R.id.back_button).getVisibility());
        offer.findViewById(R.id.close_button).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());

        // With source "back", only the back button shows, and it just finishes the offer screen.
        offer = offer("back");
        assertEquals(View.VISIBLE, offer.findViewById(R.id.back_button).getVisibility());
        assertEquals(View.GONE, offer.findViewById(R.id.close_button).getVisibility());
        offer.findViewById(R.id.back_button).performClick();
        assertTrue(offer.isFinishing());
    }
}
