/*
 * Builds a non-cancelable, untitled, transparent-background dialog from the ads_dialog layout and
 * exposes static show and dismiss calls on it. The constructor must run before Show or Dismiss,
 * since both use the static dialog it assigns.
 */
package kaid.r6stats_statsforrainbowsixsiege.API;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import kaid.r6stats_statsforrainbowsixsiege.R;

public class LoadingAdProgress {
    /**
     * Shared by all instances; each construction replaces it, so Show and Dismiss act on the most
     * recently built dialog.
     */
    static Dialog dialog;
    public LoadingAdProgress(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.ads_dialog);

    }

    public static void Show(){
        dialog.show();
    }
    public static void Dismiss(){
        dialog.dismiss();
    }
}
