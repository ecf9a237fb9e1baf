/*
 * Pins down the number rules of the stats screens. Fixed inputs go to Operator, Seasonal, RankTag
 * and AppUtils, and the exact text or doubles they give back are compared. Seasonal objects are
 * parsed with Gson from JSON built by the helper at the end.
 */
package kaid.r6stats_statsforrainbowsixsiege;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kaid.r6stats_statsforrainbowsixsiege.API.Data.Operator;
import kaid.r6stats_statsforrainbowsixsiege.API.Seasonal;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;
import kaid.r6stats_statsforrainbowsixsiege.mUtil.RankTag;

/** The rules the stats screens rest on: ratios, rank ranges and the "updated ago" text. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void operatorRatios() {
        // A delta of 0 demands exact doubles: 7 over 3 is 2.3333..., expected to three places as
        // 2.333, and 2 wins of 3 is 66.666...%, expected as 66.67.
        Operator op = new Operator("Ash", 7, 3, 2, 1, "attacker");
        assertEquals(2.333, op.getKd(), 0);
        assertEquals(66.67, op.getWl(), 0);
    }

    @Test
    public void seasonalRatios() {
        // 0 over 0 gives "0" rather than NaN, and with no deaths the kills stand as the ratio. 7/3
        // shows two places, while whole numbers show none.
        assertEquals("0", seasonal(0, 0, 0, 0, 0).getSeasonalKD());
        assertEquals("5", seasonal(5, 0, 0, 0, 0).getSeasonalKD());
        assertEquals("2.33", seasonal(7, 3, 0, 0, 0).getSeasonalKD());
        // Four wins with no losses gives 100% even over 5 matches. 3 wins in 8 matches gives
        // 37.5%, whereas 3 of 3+4 games would be 42.86%.
        assertEquals("100%", seasonal(0, 0, 4, 0, 5).getSeasonalWL());
        assertEquals("0%", seasonal(0, 0, 0, 0, 0).getSeasonalWL());
        assertEquals("37.5%", seasonal(0, 0, 3, 4, 8).getSeasonalWL());
    }

    @Test
    public void rankRanges() {
        Object[][] cases = {
                {0, "Unranked", "Unranked"}, {1, "Copper 5 ", "1"}, {1199, "Copper 5 ", "1199"},
                {1200, "Copper 4 ", "1200"}, {2599, "Silver 1", "2599"}, {2600, "Gold 3", "2600"},
                {3199, "Gold 1", "3199"}, {3200, "Plat 3", "3200"}, {4399, "Plat 1", "4399"},
                {4400, "Diamond", "4400"}, {4999, "Diamond", "4999"}, {5000, "Champions", "5000"},
                {20000, "Champions", "20000"}, {20001, "-", "-"}};
        RequestManager glide = Glide.with(RuntimeEnvironment.getApplication());
        ImageView icon = new ImageView(RuntimeEnvironment.getApplication());
        TextView mmr = new TextView(RuntimeEnvironment.getApplication());
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        for (Object[] c : cases) {
            // Resetting both views before each row keeps one row's text from carrying into the
            // next; for 20001 the expected "-" equals this reset value.
            mmr.setText("-");
            label.setText("-");
            RankTag.GetRankTag(glide, icon, mmr, label, (Integer) c[0]);
            assertEquals("label of " + c[0], c[1], label.getText().toString());
            assertEquals("mmr of " + c[0], c[2], mmr.getText().toString());
        }
    }

    @Test
    public void updateText() {
        // Times are seconds since the epoch. 26 hours stays in hours rather than turning into
        // days, and the minutes-only text has two spaces before "ago".
        long now = System.currentTimeMillis() / 1000;
        assertEquals("Update 2 hours and +5 minutes ago", AppUtils.getFullUpdateText(now - 2 * 3600 - 5 * 60));
        assertEquals("Update 10 minutes  ago", AppUtils.getFullUpdateText(now - 10 * 60));
        assertEquals("Update 26 hours and +3 minutes ago", AppUtils.getFullUpdateText(now - 26 * 3600 - 3 * 60));
    }

    /** A Seasonal as the service's JSON makes it: the counts in the ranked block, zeros in the other five. */
    private static Seasonal seasonal(int kills, int deaths, int wins, int losses, int matches) {
        String zero = "{\"kills\":\"0\",\"deaths\":\"0\",\"wins\":\"0\",\"losses\":\"0\",\"matches\":\"0\"}";
        String ranked = String.format("{\"kills\":\"%d\",\"deaths\":\"%d\",\"wins\":\"%d\",\"losses\":\"%d\","
                + "\"matches\":\"%d\"}", kills, deaths, wins, losses, matches);
        // Only the ranked block holds the given counts, so the non-zero results above show that
        // the ratios are read from that block.
        return new Gson().fromJson("{\"all_casual\":" + zero + ",\"newcomer\":" + zero + ",\"ranked\":" + ranked
                + ",\"event\":" + zero + ",\"casual\":" + zero + ",\"unranked\":" + zero + "}", Seasonal.class);
    }
}
