package kaid.r6stats_statsforrainbowsixsiege.Search;

/**
 * Row tap callback of the history and favorite lists, given the tapped adapter position.
 */
public interface SearchClick {
    /**
     * Use the position at once; it shifts when rows are added or removed.
     */
    void goClick(int position);
}
