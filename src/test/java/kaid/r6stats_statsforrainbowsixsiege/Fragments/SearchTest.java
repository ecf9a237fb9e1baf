/*
 * Tests the Search tab of HomeActivity. A found player starts GeneralActivity with the player's
 * extras and is saved to HistoryDatabase. Each failure instead shows its own toast: a too-short
 * name, an unknown player, no network, or an unreachable service. The static helpers searchTab and
 * search are also used by HistoryTest and MaintenanceTest to drive searches without repeating this
 * setup.
 */
package kaid.r6stats_statsforrainbowsixsiege.Fragments;

import static kaid.r6stats_statsforrainbowsixsiege.TestSupport.toast;
import static kaid.r6stats_statsforrainbowsixsiege.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.GeneralActivity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.HomeActivity;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Search.SearchHistory.HistoryDatabase;
import kaid.r6stats_statsforrainbowsixsiege.Search.SearchHistory.HistoryModel;
import kaid.r6stats_statsforrainbowsixsiege.TestSupport;

/** J2: a search from the Search tab opens the player and saves it; each failure has its message. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public TestSupport.Service service = new TestSupport.Service();

    /**
     * Looks only among the activity's top-level fragments. get() throws NoSuchElementException
     * when no SearchFragment is attached, which fails the calling test.
     */
    public static SearchFragment searchTab(HomeActivity home) {
        return (SearchFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchFragment).findFirst().get();
    }

    /** Submits the name on the platform's radio button and waits for the player screen to start. */
    public static Intent search(HomeActivity home, int radio, String name) {
        SearchFragment search = searchTab(home);
        // The platform radio button is clicked before the query because the query is submitted in
        // the very next call.
        search.radioGroup.findViewById(radio).performClick();
        // The second argument true submits the query, as pressing the search key does.
        search.searchView.setQuery(name, true);
        // peekNextStartedActivity leaves the recorded intent queued, so getNextStartedActivity can
        // return and remove it. That leaves the queue empty for the caller's next check.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void foundPlayerOpensPlayerScreenAndIsSaved() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The name is typed in mixed case on Xbox; the extras carry the service's spelling,
        // TundraLoom, and the platform code xbl.
        Intent player = search(home, R.id.radio_xbox, "tUNDRAlOOM");
        assertEquals(GeneralActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("TundraLoom", player.getStringExtra("p_name"));
        assertEquals("01f752bc-3f10-4ac5-86ad-f2a1be6f3d77", player.getStringExtra("p_id"));
        assertEquals("xbl", player.getStringExtra("p_platform"));
        // getIntExtra falls back to 0, so a missing mmr or level extra fails these checks.
        assertEquals(3280, player.getIntExtra("p_mmr", 0));
        assertEquals(84, player.getIntExtra("p_level", 0));

        // The found player is the only history entry, stored under the same id the intent carries.
        List<HistoryModel> history = new HistoryDatabase(home).getAllNotes();
        assertEquals(1, history.size());
        assertEquals("TundraLoom", history.get(0).getName());
        assertEquals("01f752bc-3f10-4ac5-86ad-f2a1be6f3d77", history.get(0).getP_id());
    }

    @Test
    public void eachFailureHasItsMessage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SearchFragment search = searchTab(home);

        // A two-character name: the toast is search_condi and no dialog was shown, so the name is
        // rejected before any request goes out.
        search.searchView.setQuery("Ke", true);
        assertEquals(home.getString(R.string.search_condi), toast());
        assertTrue("no request, so no searching dialog", ShadowDialog.getShownDialogs().isEmpty());

        search.searchView.setQuery("NoSuchPlayer", true);
        // An unknown name does reach the service; the test waits until the toast reads Player not
        // found.
        waitFor(() -> "Player not found".equals(toast()));

        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored; without that, the later server
        // check would also see no connection.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // With a null active network the toast is read immediately, without waiting, so this
        // refusal happens before any request is sent.
        shadowOf(cm).setActiveNetworkInfo(null);
        search.searchView.setQuery("KestrelNine", true);
        assertEquals("No internet connection", toast());
        shadowOf(cm).setActiveNetworkInfo(connected);

        // Stopping the rule's server makes the request fail with unable_reach. None of these
        // searches may record a started activity.
        service.server.stop();
        search.searchView.setQuery("KestrelNine", true);
        waitFor(() -> home.getString(R.string.unable_reach).equals(toast()));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
