/*
 * Registers a new account in two steps. SingUp validates the form and creates a Firebase Auth user
 * with the email and password; AddUser then writes the email and username under the new user's uid
 * in the Realtime Database before opening HomeActivity. onCreate calls initInstances, which
 * prepares Firebase, the auth instance and the progress dialog, and then setUI, which binds the
 * four text inputs. AddUser reads the email and username fields that SingUp filled, so it must
 * only run after SingUp. The progress dialog stays up from the start of account creation until a
 * failure is reported or the profile write completes.
 */
package kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.Auth;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kaid.r6stats_statsforrainbowsixsiege.GeneralActivities.HomeActivity;
import kaid.r6stats_statsforrainbowsixsiege.R;

public class Sign_up_Activity extends AppCompatActivity {


    private LinearLayout back_button;
    String email, password , confirm_password , username , username_text ;
    EditText password_et , confirm_password_et , email_et , username_et ;
    private ProgressDialog progressDialog;
    private FirebaseAuth mAuth;
    private DatabaseReference mDatabaseRef;
    private List<Users> usersList;
    private FirebaseUser currentUser;


    private ValueEventListener mDBListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_up);
        initInstances();

        setUI();

    }


    private boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    private boolean isValidUsername(String username) {
        // Anchored pattern allowing only ASCII letters and digits, 3 to 20 of them: "ab" and
        // "abc_1" fail, while "abc1" passes.
        String regex = "^[a-zA-Z0-9]{3,20}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(username);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isValidPassword(String password) {
        // Same shape as the username rule but with a length of 6 to 20, so "abc12" fails and
        // "abc123" passes; symbols such as "!" are rejected.
        String regex = "^[a-zA-Z0-9]{6,20}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(password);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean checkPassword(String password, String confirm_password) {
        // Exact, case-sensitive comparison; neither argument is null here because both come from
        // getText().toString().
        if (password.equals(confirm_password)) {
            return true;
        } else {
            return false;
        }
    }

    public void SingUp(View view) {
        email = email_et.getText().toString();
        password = password_et.getText().toString();
        confirm_password = confirm_password_et.getText().toString();
        username = username_et.getText().toString();

        // Check if email is filed
        if (TextUtils.isEmpty(email)) {
            Toasty.error(this, "Please enter email", Toast.LENGTH_LONG,true).show();
            return;
        }
        if (!isValidEmail(email)) {
            Toasty.error(this, "Invalid email", Toast.LENGTH_LONG,true).show();
            return;
        }

        if (TextUtils.isEmpty(username)) {
            Toasty.error(this, "Please enter username", Toast.LENGTH_LONG,true).show();
            return;
        }

        if (!isValidUsername(username)) {
            Toasty.error(this, "Username can only be 3 ~ 20 alphanumeric characters.", Toast.LENGTH_LONG,true).show();
            return;
        }
        if (!isValidPassword(password)) {
            Toasty.error(this, "Password can only be 6 ~ 20 alphanumeric characters.", Toast.LENGTH_LONG,true).show();
            return;
        }

        if(!checkPassword(password,confirm_password)){
            Toasty.error(this, "Passwords do not match", Toast.LENGTH_LONG,true).show();
            return;
        }


        // Check if password is filed
        if (TextUtils.isEmpty(password)) {
            Toasty.error(this, "Please enter password", Toast.LENGTH_LONG,true).show();
            return;
        }


        progressDialog.setMessage("Registering...");
        // Unlike sign-in, the dialog keeps its default cancelable setting, so the user can dismiss
        // it while the request is pending.
        progressDialog.show();

        mAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // On success Firebase Auth has also signed the new user in, and AddUser relies
                    // on that to read the current user's uid.
                    AddUser();
                } else {
                    Toasty.error(Sign_up_Activity.this, "Could not register, please try again", Toast.LENGTH_LONG,true).show();
                    progressDialog.dismiss();
                }
            }
        });
    }

    public void AddUser() {

        currentUser = mAuth.getCurrentUser();

        // The profile path is profiles/<uid>/p_profile, with user_email and user_name as its
        // children.
        mDatabaseRef = FirebaseDatabase.getInstance().getReference("profiles").child(mAuth.getCurrentUser().getUid());
        mDatabaseRef.child("p_profile").child("user_email").setValue(email);
        mDatabaseRef.child("p_profile").child("user_name").setValue(username);

        // The completion listener is attached only to this second user_email write, so its outcome
        // alone decides which toast shows; the user_name write above reports nothing back.
        mDatabaseRef.child("p_profile").child("user_email").setValue(email , new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {

                // On a write error the Auth account already exists, but no profile is saved.
                if (databaseError != null) {
                    Toasty.error(Sign_up_Activity.this, getString(R.string.failed_register) , Toast.LENGTH_LONG,true).show();
                    progressDialog.dismiss();
                } else {
                    //open new activity
                    startActivity(new Intent(Sign_up_Activity.this, HomeActivity.class));
                    Toasty.success(Sign_up_Activity.this, getString(R.string.registered_successfully), Toast.LENGTH_LONG,true).show();
                    progressDialog.dismiss();
                }

            }
        });

    }


    /**
     * Both SingIn handlers do the same thing and keep this activity on the back stack, unlike
     * Sign_in_Activity.sign_up, which finishes itself.
     */
    public void SingIn(View view) {
        startActivity(new Intent(Sign_up_Activity.this, Sign_in_Activity.class));
    }

    public void SingIn2(View view) {
        startActivity(new Intent(Sign_up_Activity.this, Sign_in_Activity.class));
    }

    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * Must run before setUI and before any click, because SingUp and AddUser use mAuth and
     * progressDialog.
     */
    public void initInstances(){
        // Initialize Firebase
        FirebaseApp.initializeApp(this);

        progressDialog = new ProgressDialog(this);

        // Instances
        mAuth = FirebaseAuth.getInstance();
    }

    /**
     * findViewById only finds these views after setContentView, which onCreate calls before this.
     */
    public void setUI(){
        email_et=findViewById(R.id.email_edit);
        password_et=findViewById(R.id.password_edit);
        confirm_password_et=findViewById(R.id.confirm_password_edit);
        username_et=findViewById(R.id.user_edittext);
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    public void OnBack(View view) {
        onBackPressed();
    }
}
