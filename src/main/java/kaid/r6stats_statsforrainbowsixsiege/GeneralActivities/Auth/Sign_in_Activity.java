/*
 * Signs a user in with email and password through Firebase Auth and moves to the home screen on
 * success. onCreate initializes Firebase, gets the FirebaseAuth instance and binds the two inputs
 * and the login button, whose click runs Login. Login reads the inputs into fields and rejects
 * empty or malformed values with an error toast. It then shows a blocking progress dialog and
 * starts the asynchronous sign-in, whose callback either opens HomeActivity and finishes this
 * activity or shows a failure toast. The other public methods are click handlers that move to
 * sign-up, to password reset or back.
 */
package kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Auth;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import es.dmoral.toasty.Toasty;

import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.HomeActivity;
import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Rest_PasswordActivity;
import kaid.r6stats_statsforrainbowsixsiege.R;

public class Sign_in_Activity extends AppCompatActivity {

    /**
     * Created once in onCreate and reused by every Login call, so Login must not run before
     * onCreate.
     */
    private ProgressDialog progressDialog;
    private Button login_btn;
    private FirebaseAuth mAuth;
    EditText password_et;
    EditText email_et;
    /**
     * Overwritten from the inputs on each Login call; the checks and the sign-in call use the text
     * exactly as typed, with no trimming.
     */
    String password;
    String email;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_in);

        progressDialog = new ProgressDialog(this);

        // Initialized Firebase
        FirebaseApp.initializeApp(this);

        // Instances
        mAuth = FirebaseAuth.getInstance();

        // Set Inputs
        email_et=findViewById(R.id.email_edit);
        password_et=findViewById(R.id.password_edit);

        // Set button view
        login_btn = findViewById(R.id.login_btn);

        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Login();
            }
        });


    }

    public void Login() {

        email=email_et.getText().toString();
        password=password_et.getText().toString();

        // Check if email is filed
        if (TextUtils.isEmpty(email)) {
            Toasty.error(this, "Please enter email", Toast.LENGTH_LONG,true).show();
            return;
        }

        // Check if password is filed
        if (TextUtils.isEmpty(password)) {
            Toasty.error(this, "Please enter password", Toast.LENGTH_LONG,true).show();
            return;
        }
        if (!isValidEmail(email)) {
            Toasty.error(this, "Invalid email", Toast.LENGTH_LONG,true).show();
            return;
        }


        // Sign in through Firebase Auth
        progressDialog.setMessage("Login...");
        // The dialog cannot be cancelled, so the user cannot start a second sign-in while one is
        // pending. Either branch of the result dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The listener is not scoped to this activity, so a result that comes while the app is in
        // the background still reaches it.
        mAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // open new activity
                    Intent intent = new Intent(Sign_in_Activity.this, HomeActivity.class);
                    progressDialog.dismiss();
                    startActivity(intent);
                    Toasty.success(Sign_in_Activity.this, "You have been registered successfully", Toast.LENGTH_LONG,true).show();
                    finish();
                } else {
                    progressDialog.dismiss();
                    Toasty.error(Sign_in_Activity.this, "Login Failed . Email or Password not recognized", Toast.LENGTH_LONG,true).show();
                }
            }
        });

    }

    private boolean isValidEmail(String email) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Finishes this activity after starting sign-up, so going back from sign-up does not return
     * here.
     */
    public void sign_up(View view) {
        startActivity(new Intent(this, Sign_up_Activity.class));
        finish();
    }

    public void onBack(View view) {
        onBackPressed();
    }
    /**
     * Unlike sign_up, this keeps the activity on the back stack, so leaving the reset screen lands
     * here again.
     */
    public void forget(View view) {
        startActivity(new Intent(this, Rest_PasswordActivity.class));

    }
}
