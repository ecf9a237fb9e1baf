/*
 * Three no-argument callbacks for the stages of a send: processing, sent and failed.
 */
package kaid.r6stats_statsforrainbowsixsiege.Dialogs;

public interface Sender {

    void onProcess();
    void onSent();
    void FailedToSend();
}
