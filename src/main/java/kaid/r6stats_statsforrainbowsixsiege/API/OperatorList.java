package kaid.r6stats_statsforrainbowsixsiege.API;

/** Value type of UbisoftService.getOperatorFinalResult(); no member is used. */
public class OperatorList {
}
