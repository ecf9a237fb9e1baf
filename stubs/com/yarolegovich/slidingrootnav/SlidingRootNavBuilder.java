// Stand-in for SlidingRootNav's SlidingRootNavBuilder: inject() moves the activity's content view
// into a SlidingRootNavLayout together with the inflated menu layout.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SlidingRootNavBuilder {

    private final Activity activity;
    private boolean menuOpened;
    private boolean contentClickable = true;
    private SlideGravity gravity = SlideGravity.LEFT;
    private int menuLayout;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        menuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        contentClickable = clickable;
        return this;
    }

    public SlidingRootNavBuilder withGravity(SlideGravity gravity) {
        this.gravity = gravity;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layout) {
        menuLayout = layout;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentRoot = activity.findViewById(android.R.id.content);
        View content = contentRoot.getChildAt(0);
        // A second inject (the fragment's view made again) replaces the menu instead of nesting.
        if (content instanceof SlidingRootNavLayout) {
            content = ((SlidingRootNavLayout) content).getChildAt(0);
            ((SlidingRootNavLayout) content.getParent()).removeView(content);
        }
        contentRoot.removeAllViews();
        SlidingRootNavLayout layout = new SlidingRootNavLayout(activity, contentClickable);
        layout.addView(content);
        View menu = LayoutInflater.from(activity).inflate(menuLayout, layout, false);
        layout.setMenu(menu, gravity);
        if (menuOpened) {
            layout.openMenu(false);
        } else {
            layout.closeMenu(false);
        }
        contentRoot.addView(layout);
        return layout;
    }
}
