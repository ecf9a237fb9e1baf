/*
 * Drives HomeActivity's Favorites tab against favourites written straight into the database under
 * uploads/<uid> for the account signUp returns. Covers the list, opening a player,
 * swipe-to-delete, refreshing stats from the stats service, a late answer reaching a row holder
 * already reused for another player, the list after its activity is destroyed, and the signed-out
 * and offline panels.
 */
package kaid.r6stats_statsforrainbowsixsiege.Fragments;

import static kaid.r6stats_statsforrainbowsixsiege.PlayerScreenTest.children;
import static kaid.r6stats_statsforrainbowsixsiege.PlayerScreenTest.count;
import static kaid.r6stats_statsforrainbowsixsiege.PlayerScreenTest.fragment;
import static kaid.r6stats_statsforrainbowsixsiege.PlayerScreenTest.read;
import static kaid.r6stats_statsforrainbowsixsiege.PlayerScreenTest.row;
import static kaid.r6stats_statsforrainbowsixsiege.PlayerScreenTest.signUp;
import static kaid.r6stats_statsforrainbowsixsiege.PlayerScreenTest.texts;
import static kaid.r6stats_statsforrainbowsixsiege.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import kaid.r6stats_statsforrainbowsixsiege.Firebase.Firebase;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.GeneralActivity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.HomeActivity;
import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J5: the Favorites tab of HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @Rule
    public TestSupport.Service service = new TestSupport.Service();

    /**
     * Player id the stats service knows; KestrelNine's records use it, and it is expected back in
     * the p_id extra.
     */
    private static final String KESTREL = "566bf9d7-c55a-45f8-91a6-e55e9b9b1325";

    @Test
    public void listsTheAccountsFavouritesTapOpensAndSwipeDeletes() {
        DatabaseReference ref = favourites(signUp());
        store(ref, "KestrelNine", "uplay", KESTREL, "3420", "1.03", "162");
        store(ref, "TundraLoom", "xbl", "01f752bc-3f10-4ac5-86ad-f2a1be6f3d77", "3280", "1.41", "84");
        HomeActivity home = home();
        FavoriteFragment f = favorites(home);
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 2);
        assertEquals(View.VISIBLE, f.list_favorite.getVisibility());
        assertEquals(Arrays.asList("KestrelNine", "TundraLoom"), texts(rv, R.id.p_name));

        row(rv, 0).itemView.performClick();
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent, since getNextStartedActivity
        // removes it from the queue.
        waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(GeneralActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("KestrelNine", started[0].getStringExtra("p_name"));
        assertEquals(KESTREL, started[0].getStringExtra("p_id"));

        // onSwiped is called directly rather than through a gesture; the RIGHT swipe removes the
        // record from the database, which is checked before the list is waited for.
        f.simpleCallback.onSwiped(row(rv, 0), ItemTouchHelper.RIGHT);
        List<DataSnapshot> left = children(read(ref));
        assertEquals(1, left.size());
        assertEquals("TundraLoom", left.get(0).child("p_name").getValue(String.class));
        waitFor(() -> count(rv) == 1);
    }

    @Test
    public void refreshStoresFreshStatsAndMarksAPlayerNoLongerThereFailed() {
        DatabaseReference ref = favourites(signUp());
        // Stale copy under a lowercase name with old numbers; a refresh must replace all four with
        // the service's values, 3420, 1.03, 162 and KestrelNine.
        String stale = store(ref, "kestrelnine", "uplay", KESTREL, "1000", "0.5", "1");
        // An id the service does not know, so its refresh fails.
        String gone = store(ref, "GoneGhost", "uplay", "no-such-id", "2000", "1.0", "5");
        FavoriteFragment f = favorites(home());
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 2);
        assertEquals(View.VISIBLE, f.update.getVisibility());

        f.update.performClick();
        // Waits for both outcomes together: the stale record's new rating is in the database, and
        // GoneGhost's row, at index 1, shows failed_updating.
        waitFor(() -> "3420".equals(read(ref.child(stale)).child("p_currentmmr").getValue(String.class))
                && row(rv, 1).itemView.findViewById(R.id.failed_updating).getVisibility() == View.VISIBLE);
        DataSnapshot fresh = read(ref.child(stale));
        assertEquals("1.03", fresh.child("p_kd").getValue(String.class));
        assertEquals("162", fresh.child("p_level").getValue(String.class));
        assertEquals("KestrelNine", fresh.child("p_name").getValue(String.class));
        assertEquals(View.VISIBLE, row(rv, 0).itemView.findViewById(R.id.player_item).getVisibility());
        // ApiService.Update's failure path leaves the row as stored.
        assertEquals("2000", read(ref.child(gone)).child("p_currentmmr").getValue(String.class));
    }

    @Test
    public void aLateUpdateLeavesARecycledRowAlone() throws Exception {
        DatabaseReference ref = favourites(signUp());
        store(ref, "KestrelNine", "uplay", KESTREL, "3420", "1.03", "162");
        store(ref, "GoneGhost", "uplay", "no-such-id", "2000", "1.0", "5");
        FavoriteFragment f = favorites(home());
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 2);
        f.update.performClick();
        // The first refresh is over: KestrelNine's row shows its player view and GoneGhost's shows
        // failed_updating.
        waitFor(() -> row(rv, 0).itemView.findViewById(R.id.player_item).getVisibility() == View.VISIBLE
                && row(rv, 1).itemView.findViewById(R.id.failed_updating).getVisibility() == View.VISIBLE);

        // GoneGhost's row asks again and is rebound to KestrelNine, whose answer does not come, before
        // GoneGhost's answer is handled.
        RecyclerView.ViewHolder holder = row(rv, 1);
        reuse(rv, holder, 1);
        // Time for GoneGhost's answer to come back; its callback stays queued because the main
        // looper is not idled until after the rebind.
        Thread.sleep(500);
        // With the server stopped, a socket on port 8765 accepts connections but never replies, so
        // KestrelNine's request after the next bind stays pending.
        service.server.stop();
        try (ServerSocket silent = new ServerSocket(8765, 50, InetAddress.getByName("127.0.0.1"))) {
            reuse(rv, holder, 0);
            // Runs the queued callbacks, including GoneGhost's late answer, while the holder now
            // belongs to KestrelNine.
            shadowOf(Looper.getMainLooper()).idle();
            // Still showing updating_profile means the late failure did not touch the holder now
            // bound to another player.
            assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.updating_profile).getVisibility());
        }
    }

    // The holder goes through the list's pool and is bound again, as when a scrolled-out row is reused.
    private static void reuse(RecyclerView rv, RecyclerView.ViewHolder holder, int position) {
        rv.getRecycledViewPool().putRecycledView(holder);
        rv.getRecycledViewPool().getRecycledView(holder.getItemViewType());
        rv.getAdapter().bindViewHolder(holder, position);
    }

    @Test
    public void aClosedTabNoLongerFollowsTheList() {
        DatabaseReference ref = favourites(signUp());
        String kestrel = store(ref, "KestrelNine", "uplay", KESTREL, "3420", "1.03", "162");
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        ((ViewPager) c.get().findViewById(R.id.viewPager)).setCurrentItem(FavoriteFragment.TAB_POSITION);
        waitFor(() -> favorites(c.get()) != null && favorites(c.get()).update.getVisibility() == View.VISIBLE);
        FavoriteFragment f = favorites(c.get());
        // Loaded once more, as a refresh does, and then closed.
        f.getFavoriteList(false);
        c.pause().stop().destroy();
        // The only favourite is removed after the activity is destroyed.
        ref.child(kestrel).removeValue();
        waitFor(() -> true);
        // The update button keeps its state after that removal, showing the destroyed tab's list
        // stopped reacting to the database.
        assertEquals(View.VISIBLE, f.update.getVisibility());
    }

    @Test
    public void signedOutAndOfflineShowTheirPanels() {
        FirebaseAuth.getInstance().signOut();
        FavoriteFragment f = favorites(home());
        // Signed out: only the empty panel is shown; loading and the list are hidden.
        assertEquals(View.VISIBLE, f.empty.getVisibility());
        assertEquals(View.GONE, f.loading.getVisibility());
        assertEquals(View.GONE, f.list_favorite.getVisibility());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the device look offline to the next HomeActivity built.
        shadowOf(cm).setActiveNetworkInfo(null);
        f = favorites(home());
        // The user is still signed out here, yet the offline panel replaces the empty one, so the
        // network check is made first.
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.not_internet).getVisibility());
        assertEquals(View.GONE, f.empty.getVisibility());
        assertEquals(View.GONE, f.loading.getVisibility());
    }

    private static DatabaseReference favourites(String uid) {
        return FirebaseDatabase.getInstance().getReference("uploads").child(uid);
    }

    // Stored as GeneralActivity's like button stores a favourite.
    private static String store(DatabaseReference ref, String name, String platform, String id, String mmr, String kd, String level) {
        // The push key is generated without writing and becomes the record's id; platform and id
        // are written separately afterwards, with p_user and p_id both set to the same id.
        String push_id = ref.push().getKey();
        Firebase.AddToFavorite(mmr, kd, level, name, push_id, ref);
        ref.child(push_id).child("p_platform").setValue(platform);
        ref.child(push_id).child("p_user").setValue(id);
        ref.child(push_id).child("p_id").setValue(id);
        return push_id;
    }

    // HomeActivity on its Favorites tab.
    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(FavoriteFragment.TAB_POSITION);
        // The pager adds the page's fragment after the switch, so its presence is polled.
        waitFor(() -> favorites(home) != null);
        return home;
    }

    private static FavoriteFragment favorites(HomeActivity home) {
        return fragment(home.getSupportFragmentManager(), FavoriteFragment.class);
    }
}
