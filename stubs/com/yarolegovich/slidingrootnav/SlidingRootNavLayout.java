// Stand-in for SlidingRootNav's SlidingRootNavLayout: holds the activity's content and, over its
// left (or right) part, the menu panel, which is shown when open and hidden when closed.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {

    private final boolean contentClickable;
    private View menu;

    SlidingRootNavLayout(Context context, boolean contentClickable) {
        super(context);
        this.contentClickable = contentClickable;
    }

    void setMenu(View menu, SlideGravity gravity) {
        this.menu = menu;
        int width = menu.getLayoutParams().width;
        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        }
        addView(menu, new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT,
                gravity == SlideGravity.LEFT ? Gravity.LEFT : Gravity.RIGHT));
        // Opaque, so the content under the panel does not show through its text.
        if (menu.getBackground() == null) {
            TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
            menu.setBackgroundColor(a.getColor(0, Color.WHITE));
            a.recycle();
        }
        // Touches on the panel stay on the panel.
        menu.setClickable(true);
    }

    @Override
    public void openMenu(boolean animated) {
        menu.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeMenu(boolean animated) {
        menu.setVisibility(View.GONE);
    }

    @Override
    public boolean isMenuOpened() {
        return menu.getVisibility() == View.VISIBLE;
    }

    @Override
    public SlidingRootNavLayout getLayout() {
        return this;
    }

    // With the menu open and the content not clickable, a touch on the content closes the menu.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isMenuOpened() && !contentClickable && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (ev.getX() < menu.getLeft() || ev.getX() >= menu.getRight())) {
            closeMenu(true);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }
}
