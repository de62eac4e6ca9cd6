package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Follows the library's banner pager: remembers the page for a recreated view, and restarts the
 * automatic scrolling after the user has dragged it.
 */
public final class BannerPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final LibraryTaskListFragment fragment;

    public BannerPageChangeCallback(LibraryTaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        LibraryTaskListFragment.lastBannerIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            fragment.stopBannerAutoScroll();
            fragment.stopSingleBannerTimer();
        } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
            fragment.updateBannerAutoScroll();
        }
    }
}
