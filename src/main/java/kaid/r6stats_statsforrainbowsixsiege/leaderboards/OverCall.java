package kaid.r6stats_statsforrainbowsixsiege.leaderboards;

/**
 * Takes no arguments, so implementers cannot tell which operation finished or whether it failed.
 */
public interface OverCall {
    //  called when an operation is over.
    void Over();
}
