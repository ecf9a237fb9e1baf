/*
 * Sets every maintenance flag in the static FirebaseConstants.maintenanceMap, then builds
 * GeneralActivity and HomeActivity and checks that each screen's maintenance view is VISIBLE. The
 * map is shared static state, so it is copied first and written back in finally, and the test
 * signs out there too. panel finds a fragment by type among an activity's top-level fragments and
 * returns one view's visibility.
 */
package kaid.r6stats_statsforrainbowsixsiege;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kaid.r6stats_statsforrainbowsixsiege.Firebase.FirebaseConstants;
import kaid.r6stats_statsforrainbowsixsiege.Fragments.FavoriteFragment;
import kaid.r6stats_statsforrainbowsixsiege.Fragments.LeaderboardFragment;
import kaid.r6stats_statsforrainbowsixsiege.Fragments.SearchFragment;
import kaid.r6stats_statsforrainbowsixsiege.Fragments.SearchTest;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Daily_Fragment;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.GeneralActivity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.HomeActivity;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.Operators.OperatorsTab;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.Seasonal.Seasonal;

/** J11: every screen whose maintenance flag is set shows its maintenance panel. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
    @Rule
    public TestSupport.Service service = new TestSupport.Service();

    /**
     * Searches only top-level fragments, unlike PlayerScreenTest.fragment, which also descends
     * into nested ones. It throws an AssertionError naming the class when no such fragment is
     * attached.
     */
    private static int panel(FragmentActivity activity, Class<? extends Fragment> screen, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(f)) {
                return f.getView().findViewById(id).getVisibility();
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not shown");
    }

    @Test
    public void flaggedScreensShowMaintenancePanels() {
        // The player screen's tabs read the last search's player, so search one first.
        Intent player = SearchTest.search(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.radio_pc, "KestrelNine");
        // A copy taken before any flag changes; putAll in finally writes those values back.
        HashMap<String, Boolean> saved = new HashMap<>(FirebaseConstants.maintenanceMap);
        try {
            // The map keys as they stand, one per screen checked below.
            for (String screen : new String[]{"Search", "Favorite", "LeadBord", "Seasonal", "Operators", "Daily"}) {
                FirebaseConstants.maintenanceMap.put(screen, true);
            }
            // The flags are set before the activity is built, so its tabs see them when they are
            // created.
            GeneralActivity general = Robolectric.buildActivity(GeneralActivity.class, player).setup().get();
            assertEquals(View.VISIBLE, panel(general, Seasonal.class, R.id.IsMaintenance));
            assertEquals(View.VISIBLE, panel(general, OperatorsTab.class, R.id.IsMaintenance));
            assertEquals(View.VISIBLE, panel(general, Daily_Fragment.class, R.id.IsMaintenance));

            // Signed in, so the favourites' list answers after the panel is shown: the panel must stay.
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(TestSupport.newEmail(), "secret123");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(FavoriteFragment.TAB_POSITION);
            TestSupport.waitFor(() -> true);
            assertEquals(View.VISIBLE, panel(home, SearchFragment.class, R.id.IsMaintenance));
            // Each screen uses its own panel id: lb_maintenance for the leaderboard,
            // FavMaintenance for favourites and IsMaintenance for the others.
            assertEquals(View.VISIBLE, panel(home, LeaderboardFragment.class, R.id.lb_maintenance));
            assertEquals(View.VISIBLE, panel(home, FavoriteFragment.class, R.id.FavMaintenance));
        } finally {
            FirebaseConstants.maintenanceMap.putAll(saved);
            // Signing out leaves later tests starting without a user, as PlayerScreenTest expects.
            FirebaseAuth.getInstance().signOut();
        }
    }
}
