/*
 * Lets a user send a contact message that is stored in the Firebase Realtime Database. onCreate
 * binds the email, subject and message inputs and fills the reasons spinner from a string-array
 * resource. send is wired as a click handler: it checks the inputs in order, then builds a
 * contact_model from the trimmed email and the untrimmed subject and message. It writes that model
 * under messages with a generated key; success clears the three inputs and failure shows the error
 * text.
 */
package kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Contact_us;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import es.dmoral.toasty.Toasty;

import kaid.r6stats_statsforrainbowsixsiege.R;

public class Contact_Activity extends AppCompatActivity {

    public EditText email, subject, message;
    public Spinner contact_reasons;

    private DatabaseReference mDatabase;
    public ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact);

        progress = new ProgressDialog(this, R.style.progress);
        mDatabase = FirebaseDatabase.getInstance().getReference();

        email = findViewById(R.id.email_user);
        subject = findViewById(R.id.subject_fill);
        message = findViewById(R.id.message);
        contact_reasons = findViewById(R.id.reasons);

        // Each spinner item comes from the report_issue array and is drawn with contact_spinner,
        // while the open list uses the platform's simple dropdown layout.
        ArrayAdapter<CharSequence> apAdapter = ArrayAdapter.createFromResource(
                Contact_Activity.this, R.array.report_issue,
                R.layout.contact_spinner);

        apAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        contact_reasons.setAdapter(apAdapter);

    }

    public void send(View view) {

        // Order is empty email, email format, empty subject, empty message, and the first failure
        // returns. Subject and message are not trimmed, so text made only of spaces passes these
        // checks.
        if (email.getText().toString().isEmpty()) {
            Toasty.info(this, "Please enter your email", Toast.LENGTH_SHORT, true).show();
            return;
        }
        if (!isValidEmail(email.getText().toString().trim())) {
            Toasty.info(this, "Invalid email", Toast.LENGTH_SHORT, true).show();
            return;
        }
        if (subject.getText().toString().isEmpty()) {
            Toasty.info(this, "Please enter subject ", Toast.LENGTH_SHORT, true).show();
            return;
        }
        if (message.getText().toString().isEmpty()) {
            Toasty.info(this, "Please enter your message", Toast.LENGTH_SHORT, true).show();
            return;
        }

        contact_model contact = new contact_model(email.getText().toString().trim(),
                subject.getText().toString(), message.getText().toString());

        // push().getKey() builds a unique key on the device without a network round trip; it is
        // taken from the root reference but used only as the child name under messages.
        String key = mDatabase.push().getKey();
        mDatabase.child("messages").child(key).setValue(contact).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Toasty.success(Contact_Activity.this, "Thank you for your message. It has been sent", Toast.LENGTH_SHORT, true).show();

                // The inputs are cleared only on success, so after a failure the user can resend
                // without retyping.
                email.setText("");
                subject.setText("");
                message.setText("");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
               Toasty.error(Contact_Activity.this, "Failed email delivery  " + e.getMessage(), Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    private boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public void backo(View view) {
        onBackPressed();
    }

}
