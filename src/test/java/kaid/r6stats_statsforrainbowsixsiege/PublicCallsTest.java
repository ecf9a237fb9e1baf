/*
 * Checks the Firebase helpers and two loading dialogs outside any screen. The database test writes
 * reports and settings into the in-memory tree. It then gathers three callback answers in one
 * shared array, running the main looper until each slot is filled, because the answers arrive as
 * posted callbacks. The dialog test hosts both dialogs on a FeedbackActivity and reads back their
 * text.
 */
package kaid.r6stats_statsforrainbowsixsiege;

import static kaid.r6stats_statsforrainbowsixsiege.AccountsTest.find;
import static kaid.r6stats_statsforrainbowsixsiege.AccountsTest.read;
import static kaid.r6stats_statsforrainbowsixsiege.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import kaid.r6stats_statsforrainbowsixsiege.API.Data.SearchLoading;
import kaid.r6stats_statsforrainbowsixsiege.App.FirebaseServices;
import kaid.r6stats_statsforrainbowsixsiege.App.UpdatePlayer;
import kaid.r6stats_statsforrainbowsixsiege.Dialogs.AppUpdateInterface;
import kaid.r6stats_statsforrainbowsixsiege.Firebase.AdNetwork;
import kaid.r6stats_statsforrainbowsixsiege.Firebase.Firebase;
import kaid.r6stats_statsforrainbowsixsiege.Feedback.FeedbackActivity;
import kaid.r6stats_statsforrainbowsixsiege.leaderboards.Loading;

/** J12: the public calls with no screen of their own. */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    @Test
    public void databaseCalls() {
        // A unique name gives the report its own node, so the first child read below is this
        // call's report.
        String where = "Where" + System.nanoTime();
        Firebase.issuesApiReport("timeout", "Search", "no answer", where);
        DataSnapshot report = read("Logbugs/" + where).getChildren().iterator().next();
        assertEquals("timeout", report.child("log_error").getValue(String.class));
        assertEquals("no answer", report.child("Note").getValue(String.class));
        assertEquals("115", report.child("App version").getValue(String.class));
        assertNotNull(report.child("date").getValue(String.class));
        // The error text is made unique so that find picks out this report among any others stored
        // under Logbugs/Admob.
        String adError = "no fill " + System.nanoTime();
        Firebase.ReportAdmob(adError);
        assertNotNull(find("Logbugs/Admob", "log_error", adError).child("date").getValue(String.class));

        // The three settings are written before any read starts, and the callbacks below are
        // expected to hand back exactly these values.
        FirebaseDatabase.getInstance().getReference("inApp/ads/adNetwork").setValue("admob");
        FirebaseDatabase.getInstance().getReference("inApp/line/isUpdateEnabled").setValue(true);
        FirebaseDatabase.getInstance().getReference("inApp/line/appID").setValue("app.example");
        // Slot 0 takes the ad network, slot 1 the update flag and app id, and slot 2 the player
        // check; an array lets the anonymous classes write into a local.
        String[] got = new String[3];
        Firebase.getAdNetwork(new AdNetwork() {
            @Override
            public void onFetched(String value) {
                got[0] = value;
            }

            @Override
            public void onError(String message) {
            }
        });
        FirebaseServices.AppUpdate(new AppUpdateInterface() {
            @Override
            public void Update(boolean isEnable, String appID) {
                got[1] = isEnable + " " + appID;
            }

            @Override
            public void Failed(String error) {
            }
        });
        // A fresh id has not been added yet, so the first check should answer false.
        String id = "untracked-" + System.nanoTime();
        FirebaseServices.isPlayerUpdated(id, tracked(got));
        waitFor(() -> got[0] != null && got[1] != null && got[2] != null);
        assertEquals("admob", got[0]);
        assertEquals("true app.example", got[1]);
        assertEquals("false", got[2]);
        FirebaseServices.AddPlayer(id);
        // Clearing the slot makes the next wait hold until the new answer arrives, instead of
        // passing on the old "false".
        got[2] = null;
        FirebaseServices.isPlayerUpdated(id, tracked(got));
        waitFor(() -> got[2] != null);
        assertEquals("true", got[2]);
    }

    @Test
    public void loadingDialogsShowTheirMessages() {
        Activity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ProgressDialog progress = new ProgressDialog(a);
        Loading.Progressing(progress, a, "PC");
        assertTrue(progress.isShowing());
        assertEquals("Getting PC Stats...", shadowOf(progress).getMessage().toString());

        new SearchLoading(a);
        SearchLoading.Show("Searching");
        // Show is called statically, so the dialog is taken from Robolectric's record of the last
        // dialog shown rather than from the instance made above.
        Dialog searching = ShadowDialog.getLatestDialog();
        assertTrue(searching.isShowing());
        assertEquals("Searching", ((TextView) searching.findViewById(R.id.message)).getText().toString());
    }

    /**
     * Both outcomes land in slot 2: a check gives "true" or "false", and a failure gives its error
     * text. That text then fails the equality asserts instead of letting the wait time out.
     */
    private static UpdatePlayer tracked(String[] got) {
        return new UpdatePlayer() {
            @Override
            public void onChecked(boolean check) {
                got[2] = String.valueOf(check);
            }

            @Override
            public void onFailedToCheck(String error) {
                got[2] = error;
            }
        };
    }
}
