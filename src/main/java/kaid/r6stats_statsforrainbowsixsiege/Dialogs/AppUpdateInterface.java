/*
 * Receives the remote update flag and app id, or a read error.
 */
package kaid.r6stats_statsforrainbowsixsiege.Dialogs;

public interface AppUpdateInterface {

    void Update(boolean isEnable,String appID);
    void Failed(String error);
}
