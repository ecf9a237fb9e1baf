/*
 * Drives the sign-up, sign-in and password-reset screens through their real views under
 * Robolectric, judging results by toasts, the next started activity, FirebaseAuth's current user
 * and stored database values. Fields are filled one combination at a time, so each toast shows
 * which check a screen runs first. Later results are polled with waitFor, and the byText and find
 * helpers are also used by FormsTest.
 */
package kaid.r6stats_statsforrainbowsixsiege;

import static kaid.r6stats_statsforrainbowsixsiege.TestSupport.newEmail;
import static kaid.r6stats_statsforrainbowsixsiege.TestSupport.toast;
import static kaid.r6stats_statsforrainbowsixsiege.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayDeque;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Auth.Sign_in_Activity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Auth.Sign_up_Activity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.HomeActivity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Rest_PasswordActivity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.SplashActivity;

/** J7: sign up, sign in, forgotten password, and the side menu's profile name and log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    @Rule
    public TestSupport.Service service = new TestSupport.Service();

    @Test
    public void signUpThenMenuShowsNameAndLogsOut() {
        // Starts with no signed-in user, so the current user read after the sign-up can only be
        // the account this test registers.
        FirebaseAuth.getInstance().signOut();
        String email = newEmail();
        Sign_up_Activity a = Robolectric.buildActivity(Sign_up_Activity.class).setup().get();
        signUp(a, email, "neo42", "secret1", "secret1");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("You have been registered successfully", toast());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DataSnapshot p = read("profiles/" + uid + "/p_profile");
        assertEquals("neo42", p.child("user_name").getValue(String.class));
        assertEquals(email, p.child("user_email").getValue(String.class));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TextView profile = home.findViewById(R.id.profile);
        // The menu's name is filled asynchronously, so it is polled rather than checked once.
        waitFor(() -> "neo42".contentEquals(profile.getText()));
        View logOut = home.findViewById(R.id.log_out_btn);
        assertEquals(View.VISIBLE, logOut.getVisibility());
        // Empties the started-activity queue so started(home) reads the intent the log-out click
        // starts and nothing earlier.
        shadowOf(home).clearNextStartedActivities();
        logOut.performClick();
        // Checked straight after the click with no polling, so sign-out and the start of
        // SplashActivity both happen within the click.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(SplashActivity.class.getName(), started(home));
    }

    @Test
    public void signUpAndSignInCheckTheirFieldsInOrder() {
        Sign_up_Activity up = Robolectric.buildActivity(Sign_up_Activity.class).setup().get();
        // Each call overwrites all four fields; the expected toasts show the order: email empty,
        // email format, username empty, username rule, password rule, then matching.
        signUp(up, "", "", "", "");
        assertEquals("Please enter email", toast());
        signUp(up, "bad", "", "", "");
        assertEquals("Invalid email", toast());
        signUp(up, "a@b.example", "", "", "");
        assertEquals("Please enter username", toast());
        // "ab" has two characters, one below the 3-character minimum.
        signUp(up, "a@b.example", "ab", "", "");
        assertEquals("Username can only be 3 ~ 20 alphanumeric characters.", toast());
        // "12345" has five characters, so the length message wins although the confirmation "x"
        // also differs: length is checked before matching.
        signUp(up, "a@b.example", "abc123", "12345", "x");
        assertEquals("Password can only be 6 ~ 20 alphanumeric characters.", toast());
        signUp(up, "a@b.example", "abc123", "secret1", "secret2");
        assertEquals("Passwords do not match", toast());

        Sign_in_Activity in = Robolectric.buildActivity(Sign_in_Activity.class).setup().get();
        signIn(in, "", "");
        assertEquals("Please enter email", toast());
        signIn(in, "bad", "");
        // "bad" is not a valid address, yet the password message comes first, so sign-in checks
        // for an empty password before the email format.
        assertEquals("Please enter password", toast());
        signIn(in, "bad", "x");
        assertEquals("Invalid email", toast());
        assertNull(shadowOf(up).getNextStartedActivity());
        assertNull(shadowOf(in).getNextStartedActivity());
    }

    @Test
    public void signInAndResetPassword() {
        String email = newEmail();
        // The account is made directly through FirebaseAuth, then signed out, so the sign-in
        // screen starts with no user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        FirebaseAuth.getInstance().signOut();

        ActivityController<Sign_in_Activity> c = Robolectric.buildActivity(Sign_in_Activity.class).setup();
        Sign_in_Activity in = c.get();
        signIn(in, email, "wrong99");
        waitFor(() -> "Login Failed . Email or Password not recognized".equals(toast()));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(in).getNextStartedActivity());

        byText(in, "Forgot password?").performClick();
        Intent next = shadowOf(in).getNextStartedActivity();
        assertEquals(Rest_PasswordActivity.class.getName(), next.getComponent().getClassName());
        Rest_PasswordActivity reset = Robolectric.buildActivity(Rest_PasswordActivity.class, next).setup().get();
        EditText field = reset.findViewById(R.id.email_edit);
        View send = reset.findViewById(R.id.send_button);
        send.performClick();
        assertEquals("Please enter email", toast());
        field.setText("bad");
        send.performClick();
        assertEquals("Invalid email", toast());
        field.setText(email);
        send.performClick();
        waitFor(() -> "Password reset email sent".equals(toast()));
        // Another new address, never registered, so the reset request ends with the not-recognized
        // message.
        field.setText(newEmail());
        send.performClick();
        waitFor(() -> "Could not send reset email. Email not recognized".equals(toast()));

        // The app goes to the background while the sign-in is pending.
        signIn(in, email, "secret1");
        // Paused and stopped right after the click, before any polling, so the sign-in completes
        // while the activity is in the background; its start of HomeActivity is still recorded.
        c.pause().stop();
        waitFor(() -> shadowOf(in).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), started(in));
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    /**
     * Sets every field on each call, so nothing from an earlier attempt carries over, then clicks
     * the button whose text is "Sign up".
     */
    private static void signUp(Sign_up_Activity a, String email, String user, String pass, String confirm) {
        ((EditText) a.findViewById(R.id.email_edit)).setText(email);
        ((EditText) a.findViewById(R.id.user_edittext)).setText(user);
        ((EditText) a.findViewById(R.id.password_edit)).setText(pass);
        ((EditText) a.findViewById(R.id.confirm_password_edit)).setText(confirm);
        byText(a, "Sign up").performClick();
    }

    private static void signIn(Sign_in_Activity a, String email, String pass) {
        ((EditText) a.findViewById(R.id.email_edit)).setText(email);
        ((EditText) a.findViewById(R.id.password_edit)).setText(pass);
        a.findViewById(R.id.login_btn).performClick();
    }

    /**
     * Consumes the next started intent and returns its class name; with nothing started it throws
     * NullPointerException.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** The clickable view of this screen showing exactly this text (buttons wired by android:onClick). */
    static View byText(Activity a, String text) {
        // Depth-first walk with an explicit stack from the window's root; children are pushed in
        // index order, so later siblings are visited first and the first match found is returned,
        // or null if none.
        ArrayDeque<View> views = new ArrayDeque<>(List.of(a.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.pop();
            // A TextView with the same text but no click listener, such as a label, is passed
            // over.
            if (v instanceof TextView && v.hasOnClickListeners() && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                views.push(((ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }

    /** The database's value at this path, read once through the stand-in. */
    static DataSnapshot read(String path) {
        // A one-element array lets the anonymous listener hand the snapshot back, since a captured
        // local must be effectively final.
        DataSnapshot[] got = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                got[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        waitFor(() -> got[0] != null);
        return got[0];
    }

    /** The child of this path whose key holds this value, or null. */
    static DataSnapshot find(String path, String key, String value) {
        // Linear scan in the order getChildren gives; a child lacking the key yields null, which
        // value.equals rejects, and value itself must be non-null.
        for (DataSnapshot child : read(path).getChildren()) {
            if (value.equals(child.child(key).getValue(String.class))) {
                return child;
            }
        }
        return null;
    }
}
