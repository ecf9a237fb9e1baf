/*
 * Wraps a non-cancelable, untitled loading dialog that shows a message and an avatar image for one
 * activity. showDialog and dismissDialog track visibility in isShowing, so repeated show calls do
 * nothing. Dismissal only happens while the dialog is showing and the activity is still reachable
 * through the weak reference.
 */
package kaid.r6stats_statsforrainbowsixsiege.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

import kaid.r6stats_statsforrainbowsixsiege.R;

public class BackupRestoreProgress {

    /**
     * Reflects only this class's own show and dismiss calls, and isShowing() returns this flag
     * rather than the dialog's state.
     */
    boolean isShowing = false;
    private Dialog progressDialog = null;
    WeakReference<Activity> weakReference ;
    TextView textView;
    ImageView avatar;
    Activity activity;
    public BackupRestoreProgress(Activity activity) {
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.activity = activity;
        weakReference = new WeakReference<>(activity);
        progressDialog.setContentView(R.layout.loading);
        textView = progressDialog.findViewById(R.id.message);
        avatar = progressDialog.findViewById(R.id.avatar);
        progressDialog.setCancelable(false);
    }


    public void showDialog() {
        if (progressDialog != null) {
            if (!isShowing) {
                progressDialog.show();
                isShowing = true;
            }
        }
    }

    public void dismissDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing() && weakReference.get() != null) {
                progressDialog.dismiss();
                isShowing = false;
            }
        }
    }

    public void setMessage(String message, String avatarUrl) {
        textView.setText(message);
        // Glide loads the URL asynchronously into the avatar view, tied to the activity's
        // lifecycle.
        Glide.with(activity)
                .load(avatarUrl)
                .into(avatar);
    }


    public boolean isShowing() {
        return isShowing;
    }
}
