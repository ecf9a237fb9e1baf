/*
 * Two-outcome callback: an implementer gets either a completion notice or an error notice.
 */
package kaid.r6stats_statsforrainbowsixsiege.API;

public interface DialogListner {
    public void onFinish();

    public void onError();
}
