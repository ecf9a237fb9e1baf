/*
 * Shows and dismisses a ProgressDialog through static helpers, keeping the last dialog passed in a
 * static field. Progressing sets a message naming the platform before showing.
 */
package kaid.r6stats_statsforrainbowsixsiege.leaderboards;

import android.app.ProgressDialog;
import android.content.Context;

public class Loading {
    /**
     * Each call to either method overwrites it with the dialog passed in.
     */
    private static ProgressDialog progressDialog;

    /**
     * Shows the dialog passed in with a message naming the platform.
     */
    public static void Progressing(ProgressDialog prog, Context context, String PlatFrom) {
        progressDialog = prog;

        // For example, "PC" produces "Getting PC Stats...".
        progressDialog.setMessage("Getting " + PlatFrom + " Stats...");
        prog.show();
    }

    /**
     * Dismisses the dialog passed here, not the one stored earlier by Progressing.
     */
    public static void dismissProgressing(ProgressDialog prog) {
        progressDialog = prog;
        progressDialog.dismiss();
    }
}
