/*
 * Lets a component handle a back press, returning a boolean, and close a menu.
 */
package kaid.r6stats_statsforrainbowsixsiege.Dialogs;

public interface IOnBackPressed {

    boolean onBackPressed();

    void Close_Menu();
}
