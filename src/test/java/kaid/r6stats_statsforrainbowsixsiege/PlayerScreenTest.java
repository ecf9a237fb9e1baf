/*
 * Tests GeneralActivity, the player screen. It checks the header and the Seasonal, attacker,
 * defender and Daily lists for a looked-up player, the like button and player tracking in Firebase
 * Realtime Database, and the operator tabs' failed bar when the service is stopped. lookup runs
 * the API lookup the Search tab uses, and open builds the activity with the extras SearchFragment
 * sends, so the tests skip the search UI. The other static helpers read a Firebase node once, list
 * its children, find fragments including nested ones, and lay out RecyclerViews to read row texts;
 * LeaderboardTest imports several of them.
 */
package kaid.r6stats_statsforrainbowsixsiege;

import static kaid.r6stats_statsforrainbowsixsiege.TestSupport.newEmail;
import static kaid.r6stats_statsforrainbowsixsiege.TestSupport.toast;
import static kaid.r6stats_statsforrainbowsixsiege.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.like.LikeButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kaid.r6stats_statsforrainbowsixsiege.API.ApiService;
import kaid.r6stats_statsforrainbowsixsiege.API.SearchVolleyResponseListener;
import kaid.r6stats_statsforrainbowsixsiege.API.SmallPlayer;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Auth.Sign_in_Activity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Daily_Fragment;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.GeneralActivity;
import kaid.r6stats_statsforrainbowsixsiege.Retrofit.RetrofitUtility;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.Operators.AttackerTab;
import kaid.r6stats_statsforrainbowsixsiege.Tabs.Operators.DefenderTab;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J4: the player screen (header, Seasonal / Operators / Daily tabs, favourite button, tracking). */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    @Rule
    public TestSupport.Service service = new TestSupport.Service();

    @Test
    public void showsHeaderAndTabsOfTheLookedUpPlayer() {
        // null sends no update extra, as from the search path.
        GeneralActivity a = open(lookup("PC", "KestrelNine"), null);
        assertEquals("KestrelNine", text(a, R.id.general_name));
        assertEquals("Level 162", text(a, R.id.general_level));
        assertEquals("PC", text(a, R.id.general_platform_name));
        assertEquals("3420", text(a, R.id.general_mmr));
        assertEquals("Plat 3", text(a, R.id.general_rank_name));

        // The seasonal list is found on the activity. AttackerTab and DefenderTab both use
        // recyclerview_id, so each list is looked up through its own fragment's view.
        RecyclerView seasons = a.findViewById(R.id.seasonal_recyclerview);
        RecyclerView atk = view(a, AttackerTab.class).findViewById(R.id.recyclerview_id);
        RecyclerView def = view(a, DefenderTab.class).findViewById(R.id.recyclerview_id);
        RecyclerView daily = view(a, Daily_Fragment.class).findViewById(R.id.recyclerview);
        // The four lists load asynchronously; the wait ends once every adapter has rows.
        waitFor(() -> count(seasons) > 0 && count(atk) > 0 && count(def) > 0 && count(daily) > 0);
        assertEquals(Arrays.asList("Neon Dawn", "Shadow Legacy", "Ember Rise"), texts(seasons, R.id.season_name));
        // Side from OperatorIndex, most kills first.
        assertEquals(Arrays.asList("hibana", "thermite", "ash", "zofia", "sledge", "jackal"), texts(atk, R.id.operator_name));
        assertEquals(Arrays.asList("valkyrie", "jager", "bandit", "rook", "mira", "mute"), texts(def, R.id.operator_name));
        // Daily rows read DATE : followed by the day, oldest first for this player.
        assertEquals(Arrays.asList("DATE : 2021-03-12", "DATE : 2021-03-13", "DATE : 2021-03-14"), texts(daily, R.id.matches_text));
        assertEquals(View.GONE, view(a, Daily_Fragment.class).findViewById(R.id.no_daily_data).getVisibility());

        // A player with no daily records.
        GeneralActivity b = open(lookup("PC", "BrambleFox"), null);
        View none = view(b, Daily_Fragment.class);
        // Waits for the loading indicator to go away; only then must the empty-data view be
        // visible.
        waitFor(() -> none.findViewById(R.id.daily_loading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_daily_data).getVisibility());
    }

    @Test
    public void likeStoresTheFavouriteOnlyWhenSignedInAndANewPlayerIsTracked() {
        SmallPlayer p = lookup("PC", "KestrelNine");
        DatabaseReference tracked = FirebaseDatabase.getInstance().getReference("players").child("playersData");
        // KestrelNine's tracking node is removed first, so the test starts with the player
        // untracked.
        tracked.child(p.getUser_id()).removeValue();
        open(p, true);
        // With update true, opening the screen does not write the tracking node.
        assertFalse(read(tracked).hasChild(p.getUser_id()));
        // The search path sends no "update" extra: a player not yet tracked.
        GeneralActivity a = open(p, null);
        // With no extra, the screen writes the player's node, including p_id.
        assertEquals(p.getUser_id(), read(tracked).child(p.getUser_id()).child("p_id").getValue(String.class));

        // While signed out, a like click is refused.
        FirebaseAuth.getInstance().signOut();
        DatabaseReference uploads = FirebaseDatabase.getInstance().getReference("uploads");
        // The number of entries under uploads before the click; it must be unchanged afterwards.
        int before = children(read(uploads)).size();
        LikeButton like = a.findViewById(R.id.like_button);
        like.performClick();
        waitFor(() -> true);
        // The button is not left liked, a toast asks the user to sign in, and the sign-in screen
        // is started.
        assertFalse(like.isLiked());
        assertEquals("Sign in to add favorite players", toast());
        assertEquals(Sign_in_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, children(read(uploads)).size());

        // A new account is signed in; its favourites are stored under uploads/uid.
        String uid = signUp();
        like.performClick();
        List<DataSnapshot> favs = children(read(uploads.child(uid)));
        assertEquals(1, favs.size());
        DataSnapshot f = favs.get(0);
        // Every field is stored as a string, numbers included; a PC player is stored with the
        // platform uplay.
        String[][] expected = {{"p_name", "KestrelNine"}, {"p_platform", "uplay"}, {"p_id", p.getUser_id()}, {"p_user", p.getUser_id()},
                {"p_currentmmr", "3420"}, {"p_kd", "1.03"}, {"p_level", "162"}};
        for (String[] e : expected) {
            assertEquals(e[1], f.child(e[0]).getValue(String.class));
        }
        assertEquals("KestrelNine added to favorites", toast());
    }

    @Test
    public void operatorTabsShowTheirFailedBarWhenTheServiceIsDown() {
        SmallPlayer p = lookup("PC", "KestrelNine");
        // The server is stopped after the lookup, so the player data is in hand but the tabs' own
        // loads fail.
        service.server.stop();
        GeneralActivity a = open(p, null);
        for (Class<? extends Fragment> tab : Arrays.asList(AttackerTab.class, DefenderTab.class)) {
            View v = view(a, tab);
            // For each tab the failed bar shows and the loading bar is hidden.
            waitFor(() -> v.findViewById(R.id.failed_bar).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, v.findViewById(R.id.loading_bar).getVisibility());
        }
    }

    // Helpers shared with FavoritesTest and LeaderboardTest.

    /** Looks the player up as the Search tab does; getSmalluser() then holds it. */
    public static SmallPlayer lookup(String platformLabel, String name) {
        // A one-element array lets the listener set the flag from inside the callback.
        final boolean[] found = new boolean[1];
        // Cleared first, so index 0 below is this lookup's player rather than one from an earlier
        // lookup.
        ApiService.cleanAPI();
        ApiService.UsernameIdentifiant(true, platformLabel, name, RetrofitUtility.getAPIService(), new SearchVolleyResponseListener() {
            public void onResponse(boolean success) {
                found[0] = success;
            }

            public void onError(String message) {
                // An error fails the test with the service's message.
                throw new AssertionError(message);
            }
        });
        // onResponse(false) leaves the flag false, so only a successful lookup ends this wait.
        waitFor(() -> found[0]);
        return ApiService.getSmalluser().get(0);
    }

    /** Opens the player screen with the extras SearchFragment sends; update null sends none. */
    static GeneralActivity open(SmallPlayer p, Boolean update) {
        // The mmr extra comes from getMmr(getHasChild()), the value the header shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralActivity.class).putExtra("p_id", p.getUser_id())
                .putExtra("p_name", p.getUser_name()).putExtra("p_level", p.getLevel()).putExtra("p_platform", p.getPlatform())
                .putExtra("p_mmr", p.getMmr(p.getHasChild())).putExtra("p_xp", p.getXp()).putExtra("p_avatar", p.getUserPicture());
        if (update != null) {
            intent.putExtra("update", update.booleanValue());
        }
        GeneralActivity a = Robolectric.buildActivity(GeneralActivity.class, intent).setup().get();
        waitFor(() -> true);
        return a;
    }

    public static String signUp() {
        Task<AuthResult> task = FirebaseAuth.getInstance().createUserWithEmailAndPassword(newEmail(), "secret123");
        // Waits until the task completes; getCurrentUser is then the new account, and its uid is
        // returned.
        waitFor(task::isComplete);
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    public static DataSnapshot read(DatabaseReference ref) {
        final DataSnapshot[] s = new DataSnapshot[1];
        // A single-value listener fires once. onCancelled does nothing, so a cancelled read leaves
        // s[0] null and the wait below does not end.
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                s[0] = snapshot;
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        waitFor(() -> s[0] != null);
        return s[0];
    }

    public static List<DataSnapshot> children(DataSnapshot s) {
        List<DataSnapshot> list = new ArrayList<>();
        // Copies the Iterable into a list so callers can take its size and index into it.
        s.getChildren().forEach(list::add);
        return list;
    }

    public static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The fragment of that type in the activity, looked for in nested fragments too. */
    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // Depth-first: each fragment is matched first, and its children are searched only if
            // it is added, because getChildFragmentManager throws for a fragment with no host.
            T found = type.isInstance(f) ? type.cast(f) : f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        // Returns null when no fragment matches; view then fails with a NullPointerException.
        return null;
    }

    static View view(FragmentActivity a, Class<? extends Fragment> type) {
        return fragment(a.getSupportFragmentManager(), type).getView();
    }

    public static int count(RecyclerView rv) {
        // A list with no adapter counts as 0 rows, so a wait on count can start before the adapter
        // is set.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The shown row at a position, the list laid out tall enough to hold every row. */
    public static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // A 40000px height lets every row be laid out; findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** The text of view id in every row, in order. */
    public static List<String> texts(RecyclerView rv, int id) {
        List<String> list = new ArrayList<>();
        // row is called for each index, laying the list out again each time.
        for (int i = 0; i < count(rv); i++) {
            list.add(((TextView) row(rv, i).itemView.findViewById(id)).getText().toString());
        }
        return list;
    }
}
