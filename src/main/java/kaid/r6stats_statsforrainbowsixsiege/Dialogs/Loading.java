/*
 * Single-method, no-argument callback, onDismiss, with no result returned.
 */
package kaid.r6stats_statsforrainbowsixsiege.Dialogs;

public interface Loading {

    void onDismiss();
}
