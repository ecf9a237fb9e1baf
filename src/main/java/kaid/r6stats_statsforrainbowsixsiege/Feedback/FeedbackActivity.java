/*
 * Screen for sending feedback. onCreate binds the two text fields and the send button, then
 * attaches the click handler. The handler rejects empty input and otherwise passes both texts to
 * Firebase.SubmitFeedback, which reports the result and clears the fields.
 */
package kaid.r6stats_statsforrainbowsixsiege.Feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;

import kaid.r6stats_statsforrainbowsixsiege.Firebase.Firebase;
import kaid.r6stats_statsforrainbowsixsiege.R;

public class FeedbackActivity extends AppCompatActivity {
    private ImageView send;
    private TextInputEditText textInputEditText, about;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        UI();
        // Must run after UI(), because the click listener uses the send view that UI() assigns.
        Submit();
    }


    private void Submit() {
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first empty field gets an error per tap; the second is checked only
                // once the first has text.
                if (textInputEditText.getEditableText().toString().isEmpty()) {
                    textInputEditText.setError("Please fill the field");
                }else if (about.getEditableText().toString().isEmpty()){
                    about.setError("Please fill the field");
                }
                else {
                    String feedback = textInputEditText.getEditableText().toString();
                    String aboutFeedback = about.getEditableText().toString();
                    // Fields are cleared by SubmitFeedback only after a successful write, so
                    // failed text stays for another try.
                    Firebase.SubmitFeedback(feedback, aboutFeedback, FeedbackActivity.this, textInputEditText, about);
                }
            }
        });
    }

    private void UI() {
        textInputEditText = findViewById(R.id.feedback_text);
        about = findViewById(R.id.feedback_about);
        send = findViewById(R.id.send_view);
    }

    /**
     * Takes a View so it fits the signature of a view click handler.
     */
    public void back(View view) {
        onBackPressed();
    }
}
