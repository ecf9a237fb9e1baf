/*
 * Single-method, no-argument callback, onExit, with no result returned.
 */
package kaid.r6stats_statsforrainbowsixsiege.Dialogs;

public interface DialogExit {
    void onExit();
}
