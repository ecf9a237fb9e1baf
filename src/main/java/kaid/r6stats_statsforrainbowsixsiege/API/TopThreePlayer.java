package kaid.r6stats_statsforrainbowsixsiege.API;

/**
 * Leaderboard list callback: the names and avatars of the first three rows, and row clicks.
 */
public interface TopThreePlayer {
    /**
     * The arguments come in rank order: name1 and avatar1 belong to the first row.
     */
    void getTop3(String name1, String name2, String name3, String avatar1, String avatar2, String avatar3);
    /**
     * position indexes the row list that was given to the adapter.
     */
    void onClick(int position);
}
