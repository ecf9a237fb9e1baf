package kaid.r6stats_statsforrainbowsixsiege.API.Data;

/** Element type of the stat lists the tabs declare; no member is used. */
public class Stat {
}
