/*
 * Turns platform key strings into a short display label and, in one helper, a platform icon loaded
 * with Glide. There are three static helpers, and each one writes into the views its caller
 * passes. None of them keeps state. A null or unrecognised key leaves the views untouched. The
 * helpers accept different keys: GetPlatform takes uplay, xbl and psn; Leader_board_Platform takes
 * windows, xbox and playstation; GetPlatformOnlyName takes both sets.
 */
package kaid.r6stats_statsforrainbowsixsiege.mUtil;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import kaid.r6stats_statsforrainbowsixsiege.R;

public class PlatformTags {


    /**
     * The three checks are separate ifs, but the keys are distinct, so at most one fires. The
     * label is set at once. The icon view shows the placeholder drawable until Glide finishes
     * loading the platform image.
     */
    public static void GetPlatform(Context context, ImageView platformIcon, String platform, TextView name_of_platform) {
        if (platform != null) {
            if (platform.equals("uplay")) {
                Glide.with(context).load(R.drawable.pc_icn)
                        .placeholder(R.drawable.custom_progress_bar)
                        .into(platformIcon);
                name_of_platform.setText("PC");
            }
            if (platform.equals("xbl")) {
                Glide.with(context).load(R.drawable.ic_xbox)
                        .placeholder(R.drawable.custom_progress_bar)
                        .into(platformIcon);
                name_of_platform.setText("Xbox");
            }
            if (platform.equals("psn")) {
                Glide.with(context).load(R.drawable.ps4_icn)
                        .placeholder(R.drawable.custom_progress_bar)
                        .into(platformIcon);
                name_of_platform.setText("PS4");
            }
        }
    }



    /**
     * context is not used here. Both key sets are accepted, but the windows, xbox and playstation
     * cases write labels with a leading space, so 'xbox' shows ' Xbox' while 'xbl' shows 'Xbox'.
     */
    public static void GetPlatformOnlyName(Context context, String platform, TextView name_of_paltform) {
        if (platform != null) {
            switch (platform) {
                case "uplay":
                    name_of_paltform.setText("PC");
                    break;
                case "xbl":
                    name_of_paltform.setText("Xbox");
                    break;
                case "psn":
                    name_of_paltform.setText("PS4");
                    break;
                case "xbox":
                    name_of_paltform.setText(" Xbox");
                    break;
                case "windows":
                    name_of_paltform.setText(" PC");
                    break;
                case "playstation":
                    name_of_paltform.setText(" PS4");
                    break;

            }
        }
    }
    /**
     * Accepts only the windows, xbox and playstation keys. Unlike the matching cases in
     * GetPlatformOnlyName, it writes the labels without a leading space.
     */
    public static void Leader_board_Platform(String platform, TextView name_of_paltform) {
        if (platform != null) {
            if (platform.equals("windows")) {
                name_of_paltform.setText("PC");
            }
            if (platform.equals("xbox")) {
                name_of_paltform.setText("Xbox");
            }
            if (platform.equals("playstation")) {
                name_of_paltform.setText("PS4");
            }
        }
    }
}
