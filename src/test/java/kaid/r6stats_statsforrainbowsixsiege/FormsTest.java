/*
 * Submits the feedback and contact forms with fields filled one at a time, checking each complaint
 * as an inline field error or a toast, then confirms that a full send clears the fields and writes
 * a record that can be found by a unique value.
 */
package kaid.r6stats_statsforrainbowsixsiege;

import static kaid.r6stats_statsforrainbowsixsiege.AccountsTest.byText;
import static kaid.r6stats_statsforrainbowsixsiege.AccountsTest.find;
import static kaid.r6stats_statsforrainbowsixsiege.TestSupport.toast;
import static kaid.r6stats_statsforrainbowsixsiege.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.SpinnerAdapter;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kaid.r6stats_statsforrainbowsixsiege.Feedback.FeedbackActivity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Contact_us.Contact_Activity;

/** J8: the feedback and contact / report forms check their fields and store the message. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    @Test
    public void feedbackChecksAndStores() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText text = a.findViewById(R.id.feedback_text);
        EditText about = a.findViewById(R.id.feedback_about);
        View send = a.findViewById(R.id.send_view);
        send.performClick();
        // getError returns a CharSequence, null when unset, so String.valueOf gives a comparable
        // string.
        assertEquals("Please fill the field", String.valueOf(text.getError()));
        // With the text field empty, only that field is marked, not the topic.
        assertNull(about.getError());
        // nanoTime makes the text unique, so find matches this run's record among all stored
        // feedback.
        String words = "Great app " + System.nanoTime();
        text.setText(words);
        send.performClick();
        assertEquals("Please fill the field", String.valueOf(about.getError()));
        about.setText("Search");
        send.performClick();
        waitFor(() -> "Thank you for your feedback.".equals(toast()));
        // A successful send empties both fields.
        assertEquals("", text.getText().toString());
        assertEquals("", about.getText().toString());
        DataSnapshot stored = find("feedback", "feedback", words);
        assertEquals("Search", stored.child("feedback_about").getValue(String.class));
    }

    @Test
    public void contactChecksStoresAndOffersReportReasons() {
        Contact_Activity a = Robolectric.buildActivity(Contact_Activity.class).setup().get();
        // Send is found by its label through byText.
        View send = byText(a, "Send");
        send.performClick();
        assertEquals("Please enter your email", toast());
        // The form's email, subject, message and reason spinner are public fields of
        // Contact_Activity.
        a.email.setText("bad");
        send.performClick();
        assertEquals("Invalid email", toast());
        // Padded with spaces; the stored email checked below has none, so the address is trimmed
        // before saving.
        a.email.setText("  me@mail.example ");
        send.performClick();
        // The expected message ends with a space.
        assertEquals("Please enter subject ", toast());
        String subject = "Crash " + System.nanoTime();
        a.subject.setText(subject);
        send.performClick();
        assertEquals("Please enter your message", toast());
        a.message.setText("It closes on search");
        send.performClick();
        waitFor(() -> "Thank you for your message. It has been sent".equals(toast()));
        // The concatenation is empty only if all three fields were cleared.
        assertEquals("", a.email.getText().toString() + a.subject.getText() + a.message.getText());
        DataSnapshot stored = find("messages", "subject", subject);
        assertEquals("me@mail.example", stored.child("email").getValue(String.class));
        assertEquals("It closes on search", stored.child("message").getValue(String.class));

        SpinnerAdapter reasons = a.contact_reasons.getAdapter();
        List<String> shown = new ArrayList<>();
        // Reads every entry in adapter order, so the assertion also fixes the order of the
        // reasons.
        for (int i = 0; i < reasons.getCount(); i++) {
            shown.add(reasons.getItem(i).toString());
        }
        assertEquals(Arrays.asList("Wrong stats", "App crash", "Player not found", "Other"), shown);
    }
}
