/*
 * A LinearLayoutManager subclass adding no behaviour of its own; its one constructor passes every
 * argument straight to the parent.
 */
package kaid.r6stats_statsforrainbowsixsiege.Utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
