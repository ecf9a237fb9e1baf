// Stand-in for SlidingRootNav's SlidingRootNav: opens and closes the menu put beside the content.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {

    void openMenu(boolean animated);

    void closeMenu(boolean animated);

    boolean isMenuOpened();

    SlidingRootNavLayout getLayout();
}
