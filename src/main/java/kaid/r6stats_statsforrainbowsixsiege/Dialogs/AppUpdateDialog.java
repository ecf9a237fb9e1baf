/*
 * Callbacks for the user choosing to update or closing the prompt.
 */
package kaid.r6stats_statsforrainbowsixsiege.Dialogs;

public interface AppUpdateDialog {
    void onUpdate();
    void onClose();
}
