/*
 * Shows a non-cancelable, untitled loading dialog with a message, kept in static fields so any
 * code can show or dismiss it without holding a reference. Each constructor call builds a new
 * dialog for the given activity and replaces the shared one, so Show and Dismiss act on the most
 * recently constructed instance.
 */
package kaid.r6stats_statsforrainbowsixsiege.API.Data;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import kaid.r6stats_statsforrainbowsixsiege.R;

public class SearchLoading {
    static Dialog dialog;
    static TextView textView;

    public SearchLoading(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.searching);
        textView = dialog.findViewById(R.id.message);

    }

    /**
     * Shows the dialog with the given message. Calling this before any constructor ran throws a
     * NullPointerException.
     */
    public static void Show(String message) {
        textView.setText(message);
        dialog.show();
    }

    public static void Dismiss() {
        dialog.dismiss();
    }


}
