package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps the tabs of the user's works in step with its pager: the page swiped to selects its tab,
 * and the scroll-to-top button is updated for that page's list.
 */
public final class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MyWorksFragment fragment;

    public TabPageChangeCallback(MyWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectTab(position);
        fragment.updateScrollToTopButton(false);
    }
}
