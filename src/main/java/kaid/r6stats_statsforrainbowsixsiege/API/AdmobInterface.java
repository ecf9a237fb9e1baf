/*
 * Declares four no-argument callbacks an implementer receives; no call order is defined here.
 */
package kaid.r6stats_statsforrainbowsixsiege.API;

public interface AdmobInterface {
    public void Failed();
    public void Loading();
    public void Loaded();
    public void Close();
}
