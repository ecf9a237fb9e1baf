/*
 * Converts a leaderboard region key into a short display label in the given TextView. A null key,
 * or any key other than europe, america, asia or all, leaves the text unchanged.
 */
package kaid.r6stats_statsforrainbowsixsiege.mUtil;

import android.widget.TextView;

public class Region {
    public static void Leader_board_Region(String region, TextView name_of_region) {
        if (region != null) {
            switch (region) {
                case "europe":
                    name_of_region.setText("EU");
                    break;
                case "america":
                    name_of_region.setText("NA");
                    break;
                case "asia":
                    name_of_region.setText("ASIA");
                    break;
                case "all":
                    name_of_region.setText("All Regions");
                    break;

            }
        }
    }

}
