package kaid.r6stats_statsforrainbowsixsiege.API;

/** Element type of SearchFragment's search result list; no member is used. */
public class SearchModel {
}
