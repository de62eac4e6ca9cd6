/*
 * Drives the pager held by a PagerHost. The page queries read the current item and the adapter's
 * item count, and the scroll methods call setCurrentItem with or without animation.
 */
package com.ixvonix.lib;

import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete implementation for ViewPager2.
 */
public final class ViewPagerController extends AdStorageHolder {

    public final PagerHost host;
    public final DisplayMetrics displayMetrics;

    public ViewPagerController(@NonNull PagerHost host) {
        this.host = host;
        // The metrics are read once here, so later display changes are not reflected by
        // getDisplayMetrics3.
        this.displayMetrics = host.getResources().getDisplayMetrics();
    }

    @Override
    public int getCurrentPage() {
        return host.getViewPager().getCurrentItem();
    }

    @Override
    public int getPageCount() {
        RecyclerView.Adapter adapter = host.getViewPager().getAdapter();
        // A missing adapter counts as zero pages, which makes the range checks below reject every
        // page.
        return adapter != null ? adapter.getItemCount() : 0;
    }

    @NonNull
    @Override
    public DisplayMetrics getDisplayMetrics3() {
        return displayMetrics;
    }

    @Override
    public void scrollToLastPage(boolean animate) {
        // There is no range check here: with 5 pages this targets index 4, and with 0 pages it
        // passes -1.
        host.getViewPager().setCurrentItem(getPageCount() - 1, animate);
    }

    @Override
    public void smoothScrollToPage(int page) {
        int count = getPageCount();
        // Out-of-range pages are ignored: with 5 pages, pages 0 to 4 scroll with animation, while
        // 5 or -1 do nothing.
        if (page >= 0 && page < count) {
            host.getViewPager().setCurrentItem(page, true);
        }
    }

    @Override
    public void scrollToPage(int page) {
        int count = getPageCount();
        if (page >= 0 && page < count) {
            host.getViewPager().setCurrentItem(page, false);
        }
    }

}
