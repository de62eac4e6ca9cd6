/*
 * Pager callback with two roles picked by kind. Kind 0 forwards each selected page position,
 * boxed, to a lambda dispatcher. Any other kind keeps the pager's offscreen page limit at least as
 * large as the number of visible items, reacting to page selection and, for kind 1 only, to layout
 * changes. The limit only grows, and each raise also resizes the inner RecyclerView's view cache.
 * The target is cast to the dispatcher or the updater without a check, so it has to match the
 * kind.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Page and layout callback: kind 0 passes the selected position to a lambda, other kinds
 * raise the offscreen page limit when more items become visible.
 */
public final class PageListener extends PageChangeAdapter {
    public final int kind;
    public final Object target;

    public PageListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(
            View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only kind 1 reacts to layout changes; kind 0 and kinds above 1 ignore them.
        switch (kind) {
            case 1: {
                OffscreenLimitUpdater viewAttachListener = (OffscreenLimitUpdater) target;
                int visibleItemCount = viewAttachListener.visibleItemCount();
                if (visibleItemCount > viewAttachListener.offscreenLimit) {
                    viewAttachListener.offscreenLimit = visibleItemCount;
                    PagerContainer viewPagerHelper = viewAttachListener.pager;
                    RecyclerView recyclerView = viewPagerHelper.getRecyclerView();
                    if (recyclerView != null) {
                        // Example: with 4 visible items against a limit of 2, the limit becomes 4
                        // and the cache size becomes 4 * 2 + 3 = 11.
                        recyclerView.setItemViewCacheSize(viewAttachListener.offscreenLimit * 2 + 3);
                    }
                    viewPagerHelper.getViewPager().setOffscreenPageLimit(viewAttachListener.offscreenLimit);
                }
                break;
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 0: {
                Integer value = position;
                ((LambdaDispatcher) target).invoke(value);
                break;
            }
            // Unlike the layout path, this raise runs for every kind except 0, not only for kind
            // 1.
            default: {
                OffscreenLimitUpdater viewAttachListener = (OffscreenLimitUpdater) target;
                int visibleItemCount = viewAttachListener.visibleItemCount();
                if (visibleItemCount > viewAttachListener.offscreenLimit) {
                    viewAttachListener.offscreenLimit = visibleItemCount;
                    PagerContainer viewPagerHelper = viewAttachListener.pager;
                    RecyclerView recyclerView = viewPagerHelper.getRecyclerView();
                    if (recyclerView != null) {
                        recyclerView.setItemViewCacheSize(viewAttachListener.offscreenLimit * 2 + 3);
                    }
                    viewPagerHelper.getViewPager().setOffscreenPageLimit(viewAttachListener.offscreenLimit);
                }
                break;
            }
        }
    }
}
