/*
 * Receives the chosen platform and region labels, or a close.
 */
package kaid.r6stats_statsforrainbowsixsiege.Dialogs;

public interface FilterInt {
    void onOk(String Platform,String Regions);
    void onClose();
}
