/*
 * Public static map from feature name to a maintenance flag, filled at class load with every flag
 * false and shared app-wide.
 */
package kaid.r6stats_statsforrainbowsixsiege.Firebase;

import java.util.HashMap;

public class FirebaseConstants {
    /**
     * Double-brace initialization: an anonymous HashMap subclass whose initializer adds the
     * entries.
     */
    public static HashMap<String, Boolean> maintenanceMap = new HashMap<String, Boolean>() {{
        put("LeadBord", false);
        put("Search", false);
        put("Favorite", false);
        put("Daily", false);
        put("Overview", false);
        put("Seasonal", false);
        put("Operators", false);
        put("ads", false);
    }};
}
