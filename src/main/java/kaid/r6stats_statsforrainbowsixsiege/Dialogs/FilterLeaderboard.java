/*
 * Shows a cancelable leaderboard filter dialog with radio groups for platform and region,
 * pre-selected from the current values. Tapping OK reads the checked button of each group, passes
 * their label texts to FilterInt.onOk and then dismisses. Tapping close, or cancelling the dialog,
 * dismisses it without calling the listener.
 */
package kaid.r6stats_statsforrainbowsixsiege.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import kaid.r6stats_statsforrainbowsixsiege.R;
import kaid.r6stats_statsforrainbowsixsiege.Utils.AppUtils;

public class FilterLeaderboard {
    public static void Filter( Activity activity, String regions, String platforms, final FilterInt listener) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.leaderboard_filter);

        TextView ok =dialog.findViewById(R.id.ok);
        TextView close = dialog.findViewById(R.id.close);
        RadioButton allRegions = dialog.findViewById(R.id.all);
        RadioButton euRegions = dialog.findViewById(R.id.eu);
        RadioButton nAmericaRegion = dialog.findViewById(R.id.na);
        RadioButton asiaRegion = dialog.findViewById(R.id.asia);
        RadioButton pc = dialog.findViewById(R.id.pc);
        RadioButton ps4 = dialog.findViewById(R.id.ps4);
        RadioButton xbox= dialog.findViewById(R.id.xbox);



        // Passes the incoming platform and region strings to AppUtils to set the initially checked
        // buttons before the dialog is shown.
        AppUtils.checkPlatformRadioButtons(platforms, xbox, ps4, pc);

        AppUtils.checkRegionsRadioButtons(regions, allRegions, euRegions, nAmericaRegion, asiaRegion);



        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioGroup radioGroup_plat = dialog.findViewById(R.id.radio_group_platform);
                // The groups are read at click time, so the result is whatever the user left
                // checked. If a group has nothing checked, the id is -1 and the lookup finds no
                // button.
                int selectedId_plat = radioGroup_plat.getCheckedRadioButtonId();

                RadioButton radioButton_plat = radioGroup_plat.findViewById(selectedId_plat);

                //regions
                RadioGroup radioGroup_reg = dialog.findViewById(R.id.radio_group_regions);
                int selectedId_reg = radioGroup_reg.getCheckedRadioButtonId();

                RadioButton radioButton_reg = radioGroup_reg.findViewById(selectedId_reg);

                // The listener gets the buttons' displayed labels, not their ids, so it must
                // compare against the layout's texts.
                listener.onOk(radioButton_plat.getText().toString(),radioButton_reg.getText().toString());

                dialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });



        dialog.show();

    }
}
