/*
 * A pair of callbacks: onSuccessful reports success, and onFailed carries a message.
 */
package kaid.r6stats_statsforrainbowsixsiege.Tabs.Operators;

public interface OperatorListener {
    void onSuccessful();
    void onFailed(String message);
}
