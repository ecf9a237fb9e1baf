package kaid.r6stats_statsforrainbowsixsiege.API;

import java.util.HashMap;

/**
 * Operator results of the second stats service by name; nothing fills the map, SearchFragment only prints it.
 */
public class UbisoftService {

    /**
     * One map for the whole app. The getter returns this instance, not a copy.
     */
    private static final HashMap<String, OperatorList> operatorFinalResult = new HashMap<>();

    public static HashMap<String, OperatorList> getOperatorFinalResult() {
        return operatorFinalResult;
    }
}
