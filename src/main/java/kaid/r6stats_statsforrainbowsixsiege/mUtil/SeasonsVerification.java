/*
 * Holds two static helpers driven by a season key string: Verification switches between two
 * layouts, and Coloring paints a view's background from a fixed key-to-colour table. They share no
 * state and can be called in either order. Both do nothing on a null key. Their key lists differ:
 * Coloring knows thirteen keys, while Verification reacts to only eight of them.
 */
package kaid.r6stats_statsforrainbowsixsiege.mUtil;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SeasonsVerification {
    /**
     * Each of the eight listed keys gives the same result: main_stats is made visible and
     * last_seasons is set to GONE, so it takes no layout space. Any other key, such as 'voidedge',
     * changes neither view, so both keep whatever visibility the layout or an earlier call gave
     * them. No path here ever makes last_seasons visible.
     */
    public static void Verification(String seas, LinearLayout main_stats, LinearLayout last_seasons) {
        if (seas != null) {
            if (seas.equals("health")) {
                main_stats.setVisibility(View.VISIBLE);
                last_seasons.setVisibility(View.GONE);
            }
            if (seas.equals("bloodorchid")) {
                main_stats.setVisibility(View.VISIBLE);
                last_seasons.setVisibility(View.GONE);
            }
            if (seas.equals("whitenoise")) {
                main_stats.setVisibility(View.VISIBLE);
                last_seasons.setVisibility(View.GONE);
            }
            if (seas.equals("chimera")) {
                main_stats.setVisibility(View.VISIBLE);
                last_seasons.setVisibility(View.GONE);
            }
            if (seas.equals("parabellum")) {
                main_stats.setVisibility(View.VISIBLE);
                last_seasons.setVisibility(View.GONE);
            }
            if (seas.equals("grimsky")) {
                main_stats.setVisibility(View.VISIBLE);
                last_seasons.setVisibility(View.GONE);
            }
            if (seas.equals("windbastion")) {
                main_stats.setVisibility(View.VISIBLE);
                last_seasons.setVisibility(View.GONE);
            }
            if (seas.equals("burnthorizon")) {
                main_stats.setVisibility(View.VISIBLE);
                last_seasons.setVisibility(View.GONE);
            }
        }

    }

    /**
     * context is not used. The colour is set as the view's background, which is drawn behind any
     * image the ImageView shows. An unmatched key leaves the previous background in place.
     */
    public static void Coloring(Context context, String seas, ImageView backgroundCol) {
        if (seas != null) {
            switch (seas) {
                case "health":
                    // Color.parseColor accepts strings in the '#RRGGBB' form and throws
                    // IllegalArgumentException on a malformed one. Any new entry must keep this
                    // form, or the call will crash.
                    backgroundCol.setBackgroundColor(Color.parseColor("#4e76a5"));
                    break;
                case "bloodorchid":
                    backgroundCol.setBackgroundColor(Color.parseColor("#c6382c"));
                    break;
                case "shiftingtides":
                    backgroundCol.setBackgroundColor(Color.parseColor("#009fb2"));
                    break;
                case "voidedge":
                    backgroundCol.setBackgroundColor(Color.parseColor("#946a97"));
                    break;
                case "emberrise":
                    backgroundCol.setBackgroundColor(Color.parseColor("#156309"));
                    break;
                case "whitenoise":
                    backgroundCol.setBackgroundColor(Color.parseColor("#126345"));
                    break;
                case "burnthorizon":
                    backgroundCol.setBackgroundColor(Color.parseColor("#e20144"));
                    break;
                case "parabellum":
                    backgroundCol.setBackgroundColor(Color.parseColor("#949d47"));
                    break;
                case "grimsky":
                    backgroundCol.setBackgroundColor(Color.parseColor("#8ba0bb"));
                    break;
                case "steelwave":
                    backgroundCol.setBackgroundColor(Color.parseColor("#6bbbd6"));
                    break;
                case "chimera":
                    backgroundCol.setBackgroundColor(Color.parseColor("#fcbf43"));
                    break;
                case "phantomsight":
                    backgroundCol.setBackgroundColor(Color.parseColor("#304395"));
                    break;
                case "windbastion":
                    backgroundCol.setBackgroundColor(Color.parseColor("#a48657"));
                    break;
            }


        }

    }
}
