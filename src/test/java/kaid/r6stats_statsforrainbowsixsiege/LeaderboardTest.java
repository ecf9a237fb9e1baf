/*
 * Tests the Leaderboard tab of HomeActivity against the service run by the TestSupport.Service
 * rule. It covers the default listing with its top three, the filter dialog, opening a row, the
 * failed panel with reload, and a list shorter than three. home builds the activity and switches
 * the ViewPager to page 1, and openFilter clicks the filter button and returns the dialog it
 * shows. Row texts are read with PlayerScreenTest's static helpers, which lay the list out tall
 * enough for every row. Two tests replace service.server with a new StatsServer on port 8765, one
 * of them fed a reduced copy of the players file.
 */
package kaid.r6stats_statsforrainbowsixsiege;

import static kaid.r6stats_statsforrainbowsixsiege.PlayerScreenTest.count;
import static kaid.r6stats_statsforrainbowsixsiege.PlayerScreenTest.row;
import static kaid.r6stats_statsforrainbowsixsiege.PlayerScreenTest.text;
import static kaid.r6stats_statsforrainbowsixsiege.PlayerScreenTest.texts;
import static kaid.r6stats_statsforrainbowsixsiege.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.GeneralActivity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import statsservice.StatsServer;

/** J6: the Leaderboard tab of HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    @Rule
    public TestSupport.Service service = new TestSupport.Service();

    @Test
    public void listsPcAllByMmrFiltersAndOpensARow() {
        HomeActivity home = home();
        RecyclerView rv = home.findViewById(R.id.leaderboard_list);
        // count reads the adapter, not laid-out children, so this passes once the first load has
        // delivered any rows.
        waitFor(() -> count(rv) > 0);
        // The default filter is PC and All Regions, giving ten rows; the first three names also
        // fill the top1 to top3 views.
        assertEquals(Arrays.asList("OakenVolt", "KestrelNine", "LanternRook", "BrambleFox", "RivetMoth", "MarrowKite",
                "CinderTallow", "SaltGlimmer", "DuskPebble", "PaleSkiff"), texts(rv, R.id.p_name));
        assertEquals("PC", text(home, R.id.lb_platform));
        assertEquals("All Regions", text(home, R.id.lb_region));
        assertEquals("OakenVolt", text(home, R.id.top1_name));
        assertEquals("KestrelNine", text(home, R.id.top2_name));
        assertEquals("LanternRook", text(home, R.id.top3_name));

        Dialog filter = openFilter(home);
        // The dialog opens with the filter in use checked: PC and All.
        assertTrue(((RadioButton) filter.findViewById(R.id.pc)).isChecked());
        assertTrue(((RadioButton) filter.findViewById(R.id.all)).isChecked());
        ((RadioButton) filter.findViewById(R.id.xbox)).setChecked(true);
        ((RadioButton) filter.findViewById(R.id.na)).setChecked(true);
        // OK reloads with Xbox and NA; the wait ends at exactly three rows, and the header labels
        // follow the new filter.
        filter.findViewById(R.id.ok).performClick();
        waitFor(() -> count(rv) == 3);
        assertEquals(Arrays.asList("TundraLoom", "CopperWren", "SleetAnvil"), texts(rv, R.id.p_name));
        assertEquals("Xbox", text(home, R.id.lb_platform));
        assertEquals("NA", text(home, R.id.lb_region));

        // Reopened, the dialog shows the filter in use; OK again keeps it.
        filter = openFilter(home);
        assertTrue(((RadioButton) filter.findViewById(R.id.xbox)).isChecked());
        assertTrue(((RadioButton) filter.findViewById(R.id.na)).isChecked());
        filter.findViewById(R.id.ok).performClick();
        // The count is already 3 at this point, so this wait can pass at once; the checks rely on
        // the kept filter giving the same rows.
        waitFor(() -> count(rv) == 3);
        assertEquals("NA", text(home, R.id.lb_region));
        assertEquals("TundraLoom", texts(rv, R.id.p_name).get(0));

        // row lays the list out so the holder exists; clicking it opens the player screen for
        // TundraLoom.
        row(rv, 0).itemView.performClick();
        // A one-element array lets the lambda assign the intent. The lambda both polls for it and
        // removes it from the queue.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(GeneralActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("TundraLoom", started[0].getStringExtra("p_name"));
        // An Xbox row carries the platform code xbl, the same code the Search tab sends.
        assertEquals("xbl", started[0].getStringExtra("p_platform"));
        assertEquals("01f752bc-3f10-4ac5-86ad-f2a1be6f3d77", started[0].getStringExtra("p_id"));
    }

    @Test
    public void unreachableServiceShowsFailedPanelAndReloadRecovers() {
        // The server is stopped before the activity is built, so the very first leaderboard load
        // fails.
        service.server.stop();
        HomeActivity home = home();
        View failed = home.findViewById(R.id.lb_failed);
        waitFor(() -> failed.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.lb_content).getVisibility());

        // A new server on port 8765 with the full players file; the reload button then retries,
        // and the ten rows come back.
        service.server = StatsServer.start(8765, new File("stubs/statsservice/players.json"));
        home.findViewById(R.id.reload).performClick();
        RecyclerView rv = home.findViewById(R.id.leaderboard_list);
        waitFor(() -> count(rv) == 10);
        assertEquals(View.VISIBLE, home.findViewById(R.id.lb_content).getVisibility());
        assertEquals(View.GONE, failed.getVisibility());
    }

    @Test
    public void twoPlayersFillTwoPlacesOfTheTopThree() throws IOException {
        // Builds a JSON array holding only the OakenVolt and KestrelNine entries of the players
        // file, matched on user_name.
        JsonArray two = new JsonArray();
        for (JsonElement p : JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/statsservice/players.json")), StandardCharsets.UTF_8)).getAsJsonArray()) {
            if (Arrays.asList("OakenVolt", "KestrelNine").contains(p.getAsJsonObject().get("user_name").getAsString())) {
                two.add(p);
            }
        }
        // A temporary file, deleted when the JVM exits.
        File data = File.createTempFile("players", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), two.toString().getBytes(StandardCharsets.UTF_8));
        // The servers are swapped before home() so the first load already sees only two players.
        service.server.stop();
        service.server = StatsServer.start(8765, data);

        HomeActivity home = home();
        RecyclerView rv = home.findViewById(R.id.leaderboard_list);
        waitFor(() -> count(rv) == 2);
        assertEquals(Arrays.asList("OakenVolt", "KestrelNine"), texts(rv, R.id.p_name));
        assertEquals("KestrelNine", text(home, R.id.top2_name));
        // With two players the third place is left as an empty string.
        assertEquals("", text(home, R.id.top3_name));
    }

    /**
     * setup() runs the activity through create, start and resume; page 1 of the ViewPager holds
     * the leaderboard, whose views are then found through the activity.
     */
    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        return home;
    }

    /**
     * getLatestDialog returns the most recently shown dialog, which is the one this click opened.
     */
    private static Dialog openFilter(HomeActivity home) {
        home.findViewById(R.id.filter).performClick();
        return ShadowDialog.getLatestDialog();
    }
}
