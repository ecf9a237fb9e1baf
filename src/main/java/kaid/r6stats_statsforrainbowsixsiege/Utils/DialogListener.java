/*
 * Declares a single no-argument callback that implementers run when onDismiss is called.
 */
package kaid.r6stats_statsforrainbowsixsiege.Utils;

public interface DialogListener {
    public  void onDismiss();
}
