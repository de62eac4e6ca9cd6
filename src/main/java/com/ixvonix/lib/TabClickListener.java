/*
 * Handles clicks on the tab buttons of MyWorksFragment. For actions 0 to 3, a click moves the
 * pager smoothly to that action's tab, or scrolls the page to top when that tab is already shown.
 * Any other action scrolls to top and then logs a "ScrollToTop_Button_onClick" event naming the
 * visible page. The pager is read from the controller on each click, so it must be set before the
 * first click.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 to 3 select lazyTab1 to lazyTab4 in order, and any other value
     * means the scroll-to-top button.
     */
    public final int action;
    public final MyWorksFragment controller;

    public TabClickListener(MyWorksFragment controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        String str = "collect";
        switch (action) {
            case 0: {
                ViewPager2 pager = controller.pager;
                // A null pager is passed to dq0.h0 with the field name; if that call returns,
                // throw null still stops the handler with a NullPointerException, so no branch
                // goes on with a null pager.
                if (pager == null) {
                    dq0.h0("pager");
                    throw null;
                }
                int currentItem = pager.getCurrentItem();
                List tabs = TabPagerAdapter.tabs;
                // A second click on the tab already shown scrolls to top instead of changing page.
                if (currentItem == ((Number) TabPagerAdapter.lazyTab1.getValue()).intValue()) {
                    controller.scrollToTop();
                    return;
                }
                // The pager field is read and checked for null again rather than reusing the first
                // read.
                ViewPager2 currentPager = controller.pager;
                if (currentPager == null) {
                    dq0.h0("pager");
                    throw null;
                }
                // The true argument makes ViewPager2 animate the page change instead of jumping.
                currentPager.setCurrentItem(((Number) TabPagerAdapter.lazyTab1.getValue()).intValue(), true);
                return;
            }
            // Same steps as action 0, with lazyTab2 as the target.
            case 1: {
                ViewPager2 pager = controller.pager;
                if (pager == null) {
                    dq0.h0("pager");
                    throw null;
                }
                int currentItem = pager.getCurrentItem();
                List tabs = TabPagerAdapter.tabs;
                if (currentItem == ((Number) TabPagerAdapter.lazyTab2.getValue()).intValue()) {
                    controller.scrollToTop();
                    return;
                }
                ViewPager2 currentPager = controller.pager;
                if (currentPager == null) {
                    dq0.h0("pager");
                    throw null;
                }
                currentPager.setCurrentItem(((Number) TabPagerAdapter.lazyTab2.getValue()).intValue(), true);
                return;
            }
            // Same steps as action 0, with lazyTab3 as the target.
            case 2: {
                ViewPager2 pager = controller.pager;
                if (pager == null) {
                    dq0.h0("pager");
                    throw null;
                }
                int currentItem = pager.getCurrentItem();
                List tabs = TabPagerAdapter.tabs;
                if (currentItem == ((Number) TabPagerAdapter.lazyTab3.getValue()).intValue()) {
                    controller.scrollToTop();
                    return;
                }
                ViewPager2 currentPager = controller.pager;
                if (currentPager == null) {
                    dq0.h0("pager");
                    throw null;
                }
                currentPager.setCurrentItem(((Number) TabPagerAdapter.lazyTab3.getValue()).intValue(), true);
                return;
            }
            // Same steps as action 0, with lazyTab4 as the target.
            case 3: {
                ViewPager2 pager = controller.pager;
                if (pager == null) {
                    dq0.h0("pager");
                    throw null;
                }
                int currentItem = pager.getCurrentItem();
                List tabs = TabPagerAdapter.tabs;
                if (currentItem == ((Number) TabPagerAdapter.lazyTab4.getValue()).intValue()) {
                    controller.scrollToTop();
                    return;
                }
                ViewPager2 currentPager = controller.pager;
                if (currentPager == null) {
                    dq0.h0("pager");
                    throw null;
                }
                currentPager.setCurrentItem(((Number) TabPagerAdapter.lazyTab4.getValue()).intValue(), true);
                return;
            }
            default: {
                // The scroll happens before the pager check, so it runs even when the pager is
                // null and the handler then throws.
                controller.scrollToTop();
                ViewPager2 pager = controller.pager;
                if (pager == null) {
                    dq0.h0("pager");
                    throw null;
                }
                int currentItem = pager.getCurrentItem();
                // Page name for the event: item 0 gives "in progress", item 1 gives "achieve", and
                // any other index, such as 2, gives "collect".
                if (currentItem == 0) {
                    str = "in progress";
                } else if (currentItem != 1) {
                    str = "collect";
                } else {
                    str = "achieve";
                }
                // The event is sent only after scrolling and only from this default branch; tab
                // switches send nothing.
                Analytics.sendStringEvent("page", str, "ScrollToTop_Button_onClick");
                return;
            }
        }
    }
}
