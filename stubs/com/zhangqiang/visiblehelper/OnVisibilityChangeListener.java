// Stand-in for the visiblehelper library's OnVisibilityChangeListener.
package com.zhangqiang.visiblehelper;

public interface OnVisibilityChangeListener {

    void onVisibilityChange(boolean isVisible);
}
