/*
 * Validates the typed address and reports each outcome with a toast; the reset request is sent
 * only when both checks pass.
 */
package kaid.r6stats_statsforrainbowsixsiege.GeneralActivities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import es.dmoral.toasty.Toasty;

import kaid.r6stats_statsforrainbowsixsiege.R;

/**
 * Forgotten password: checks the email like the sign-in screen, then asks Firebase Auth to send a
 * password reset email to it.
 */
public class Rest_PasswordActivity extends AppCompatActivity {
    private EditText email_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest_password);

        email_et = findViewById(R.id.email_edit);
    }

    public void send(View view) {
        // The input is trimmed, so spaces around an address don't fail the pattern check.
        String email = email_et.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            Toasty.error(this, "Please enter email", Toast.LENGTH_LONG, true).show();
            return;
        }
        // Android's EMAIL_ADDRESS pattern decides the format; any mismatch stops here with no
        // request sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toasty.error(this, "Invalid email", Toast.LENGTH_LONG, true).show();
            return;
        }

        // Registered with this activity, so the listener is removed when the activity stops and no
        // toast is shown afterwards.
        FirebaseAuth.getInstance().sendPasswordResetEmail(email).addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    Toasty.success(Rest_PasswordActivity.this, "Password reset email sent", Toast.LENGTH_LONG, true).show();
                } else {
                    // Every failure shows this same message, whatever caused it.
                    Toasty.error(Rest_PasswordActivity.this, "Could not send reset email. Email not recognized", Toast.LENGTH_LONG, true).show();
                }
            }
        });
    }
}
