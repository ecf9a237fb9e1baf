// Stand-in for the visiblehelper library's VisibleHelper: holds a visible flag (false at first)
// and tells the listeners each time it changes.
package com.zhangqiang.visiblehelper;

import java.util.ArrayList;
import java.util.List;

public class VisibleHelper {

    private final List<OnVisibilityChangeListener> listeners = new ArrayList<>();
    private boolean visible;

    public void addVisibilityChangeListener(OnVisibilityChangeListener listener) {
        listeners.add(listener);
    }

    public void setVisible(boolean visible) {
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        for (OnVisibilityChangeListener listener : new ArrayList<>(listeners)) {
            listener.onVisibilityChange(visible);
        }
    }
}
