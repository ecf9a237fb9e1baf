/*
 * Checks the Search tab's history list on a HomeActivity from start to finish. Three searches
 * through SearchTest.search fill the HistoryDatabase, and a pause and resume reloads the list. The
 * test then reads the rows, taps one to repeat a lookup, and deletes rows by calling the
 * fragment's swipe callback. The list helper lays the RecyclerView out and has to be called again
 * after each change; name reads the player-name view of one laid-out row.
 */
package kaid.r6stats_statsforrainbowsixsiege.Fragments;

import static kaid.r6stats_statsforrainbowsixsiege.Fragments.SearchTest.search;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.HomeActivity;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Search.SearchHistory.HistoryDatabase;
import kaid.r6stats_statsforrainbowsixsiege.TestSupport;

/** J3: the search history keeps each player once, newest first; a tap repeats the lookup, a right swipe deletes. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * The same TestSupport.Service rule that every test class here declares; other tests stop and
     * replace its server field.
     */
    @Rule
    public TestSupport.Service service = new TestSupport.Service();

    /**
     * Forces a measure and layout pass at a fixed 1080x1920 size so the adapter's rows become
     * child views. getChildCount and getChildAt see only laid-out children, so this is repeated
     * after every change to the adapter.
     */
    private static RecyclerView list(SearchFragment tab) {
        RecyclerView list = tab.body_List;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * row is an index into the laid-out children, in display order, not an adapter position.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.p_name_view)).getText().toString();
    }

    @Test
    public void historyIsNewestFirstTapRepeatsSwipeDeletes() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        search(home, R.id.radio_pc, "KestrelNine");
        // The same player typed in lower case; the count of 2 below expects this lookup not to add
        // a second entry.
        search(home, R.id.radio_pc, "kestrelnine");
        search(home, R.id.radio_ps4, "BriarCompass");
        // A new HistoryDatabase on the same context reads back what the searches stored.
        assertEquals(2, new HistoryDatabase(home).getAllNotes().size());

        controller.pause().resume(); // back from the player screen: the history is reloaded
        SearchFragment tab = SearchTest.searchTab(home);
        RecyclerView list = list(tab);
        assertEquals(2, list.getChildCount());
        // Newest first: BriarCompass, searched last, is row 0.
        assertEquals("BriarCompass", name(list, 0));
        // Row 1 reads KestrelNine even though its last search was typed in lower case.
        assertEquals("KestrelNine", name(list, 1));
        assertEquals("PS4", ((TextView) list.getChildAt(0).findViewById(R.id.p_platform_view)).getText().toString());

        // Tapping the KestrelNine row repeats its lookup. The wait ends once a started activity is
        // recorded, and its p_id must be the id the service returns for that player.
        list.getChildAt(1).performClick();
        TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("566bf9d7-c55a-45f8-91a6-e55e9b9b1325", shadowOf(home).getNextStartedActivity().getStringExtra("p_id"));

        // The swipe is delivered by calling the fragment's ItemTouchHelper callback directly with
        // RIGHT, not through touch events; adapter position 1 is KestrelNine.
        tab.simpleCallback.onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.RIGHT);
        // Laid out again so the child count reflects the adapter after the removal.
        list = list(tab);
        assertEquals(1, list.getChildCount());
        assertEquals("BriarCompass", name(list, 0));
        // The deletion reaches the database too: the only stored entry left is BriarCompass.
        assertEquals("BriarCompass", new HistoryDatabase(home).getAllNotes().get(0).getName());

        // Removing the last row empties both the list and the database and makes the
        // no_history_found view visible.
        tab.simpleCallback.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
        assertEquals(0, list(tab).getChildCount());
        assertEquals(0, new HistoryDatabase(home).getAllNotes().size());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.no_history_found).getVisibility());
    }
}
