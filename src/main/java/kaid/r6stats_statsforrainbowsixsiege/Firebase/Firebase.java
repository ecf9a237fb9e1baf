/*
 * Static helpers around the Realtime Database. Each helper gets a database reference, writes or
 * listens, and reports back through a passed view, callback or toast. Writes use push().getKey(),
 * which makes a new client-side key without writing anything, then set children under that key. A
 * one-time read fills a profile name, bug and ad reports are appended under "Logbugs", favorites
 * are written field by field, and feedback goes in as a single object. The ad-network helper keeps
 * a live listener, so its callback can fire many times.
 */
package kaid.r6stats_statsforrainbowsixsiege.Firebase;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Date;

import kaid.r6stats_statsforrainbowsixsiege.Feedback.FeedbackModel;

public class Firebase {
    private static final String TAG = "Firebase";

    /**
     * Reads the profile once, so no listener stays attached to the text view.
     */
    public static void getUser(String userId, TextView textView) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Reads profiles/<userId>; the name is expected under p_profile/user_name.
        DatabaseReference myRef = database.getReference("profiles").child(userId);
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // With no user_name child, or when the read is cancelled, the label falls back to
                // "My Profile".
                if (snapshot.child("p_profile").hasChild("user_name")) {
                    String value = snapshot.child("p_profile").child("user_name").getValue(String.class);
                    textView.setText(value);
                } else {
                    textView.setText("My Profile");
                }

            }

            @Override
            public void onCancelled(DatabaseError error) {
                textView.setText("My Profile");

            }
        });
    }

    public static void issuesApiReport(String logError, String Method, String note, String Activity_Fragment) {
        // Pattern: year.month.day, era, the word "at", 24-hour time, then time zone, in the
        // default locale and zone.
        String currentDateTimeString = new SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z").format(new Date());
        FirebaseDatabase mFirebaseDatabase = FirebaseDatabase.getInstance();
        // Reports are grouped by the Activity_Fragment value, and that value is also stored inside
        // each report.
        DatabaseReference mRef = mFirebaseDatabase.getReference("Logbugs").child(Activity_Fragment);
        String push_id = mRef.push().getKey();
        // Six separate setValue calls, so each child is written on its own rather than in one
        // atomic update.
        mRef.child(push_id).child("date").setValue(currentDateTimeString);
        mRef.child(push_id).child("log_error").setValue(logError);
        mRef.child(push_id).child("Method").setValue(Method);
        mRef.child(push_id).child("Activity & Fragment").setValue(Activity_Fragment);
        mRef.child(push_id).child("Note").setValue(note);
        mRef.child(push_id).child("App version").setValue("115");
    }
    public static void ReportAdmob(String logError) {
        String currentDateTimeString = new SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z").format(new Date());
        FirebaseDatabase mFirebaseDatabase = FirebaseDatabase.getInstance();
        // Same layout as issuesApiReport but under the fixed child "Admob", with only a date and
        // the error text.
        DatabaseReference mRef = mFirebaseDatabase.getReference("Logbugs").child("Admob");
        String push_id = mRef.push().getKey();
        mRef.child(push_id).child("date").setValue(currentDateTimeString);
        mRef.child(push_id).child("log_error").setValue(logError);
    }
    public static void AddToFavorite(String p_currentmmr, String p_kd, String p_level, String p_name, String push_id, DatabaseReference mRef) {
        // Each field is set on its own child, so other children under push_id, such as p_user or
        // p_platform, are left as they are.
        mRef.child(push_id).child("p_currentmmr").setValue(p_currentmmr);
        mRef.child(push_id).child("p_kd").setValue(p_kd);
        mRef.child(push_id).child("p_level").setValue(p_level);
        mRef.child(push_id).child("p_name").setValue(p_name);
    }

    public static void UpdateFavorite(String p_currentmmr, String p_kd, String p_level, String p_name, String push_id, DatabaseReference mRef) {
        // Writes the same four children as AddToFavorite, so calling it replaces those values and
        // keeps the rest of the node.
        mRef.child(push_id).child("p_currentmmr").setValue(p_currentmmr);
        mRef.child(push_id).child("p_kd").setValue(p_kd);
        mRef.child(push_id).child("p_level").setValue(p_level);
        mRef.child(push_id).child("p_name").setValue(p_name);
    }


    public static void SubmitFeedback(String feedback, String about, Context context, TextInputEditText textInputEditText, TextInputEditText about_feedback) {
        DatabaseReference mRef = FirebaseDatabase.getInstance().getReference();
        FeedbackModel model = new FeedbackModel(feedback, about);
        String push_id = mRef.push().getKey();
        // The whole model is written in one setValue under feedback/<push_id>, so both fields
        // arrive together or not at all.
        mRef.child("feedback").child(push_id).setValue(model)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Clears both inputs only on success; the failure branch shows the error
                        // message and keeps the text.
                        Toasty.success(context, "Thank you for your feedback.", Toast.LENGTH_SHORT, true).show();
                        textInputEditText.setText("");
                        about_feedback.setText("");

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toasty.error(context, "Failed email delivery  " + e.getMessage(), Toast.LENGTH_SHORT, true).show();

                    }
                });
    }

    public static void getAdNetwork(AdNetwork adNetworkCallBack) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference("inApp").child("ads");
        // The listener is not stored, so it can't be removed from here; onFetched must cope with
        // repeated calls each time inApp/ads/adNetwork changes.
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                String value = snapshot.child("adNetwork").getValue(String.class);
                Log.d(TAG, "Value is: " + value);
                adNetworkCallBack.onFetched(value);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                adNetworkCallBack.onFetched(error.getMessage());
            }
        });
    }
}
