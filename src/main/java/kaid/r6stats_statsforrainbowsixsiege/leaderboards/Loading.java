package kaid.r6stats_statsforrainbowsixsiege.leaderboards;

import android.app.ProgressDialog;
import android.content.Context;

public class Loading {
    private static ProgressDialog progressDialog;

    /**
     * The new dialog receives the message but is never shown; the dialog passed in is shown
     * without that message.
     */
    public static void Progressing(ProgressDialog prog, Context context, String PlatFrom) {
        progressDialog = prog;

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Getting " + PlatFrom + " Stats...");
        prog.show();
    }

    /**
     * The prog argument must not be null, because dismiss is called on it directly.
     */
    public static void dismissProgressing(ProgressDialog prog) {
        progressDialog = prog;
        progressDialog.dismiss();
    }
}
