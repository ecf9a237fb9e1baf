/*
 * Single-method, no-argument callback, GotIt, with no result returned.
 */
package kaid.r6stats_statsforrainbowsixsiege.Dialogs;

public interface GuideDialog {
    void GotIt();
}
