/*
 * Adapts a RecyclerView2 to the size and scroll operations of AdStorageHolder. Measurements, item
 * count and scroll offset are delegated to ViewSizeUtils, and size changes are passed along with
 * display metrics read once in the constructor. Scroll requests are bounds-checked against the
 * item count, and a smooth scroll also needs a layout manager to run.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewDelegate extends AdStorageHolder {

    /**
     * Passed to ViewSizeUtils only when measuring width; height, offset and size setting do not
     * use it.
     */
    public final int direction;

    public final RecyclerView2 recyclerView;
    /**
     * Read from the view's resources at construction and reused by every size change.
     */
    public final DisplayMetrics metrics;

    @Override
    public final int getViewWidth() {
        return ViewSizeUtils.viewWidth(recyclerView, direction);
    }

    @Override
    public final int getItemCount() {
        return ViewSizeUtils.itemCount(recyclerView);
    }

    @Override
    public final DisplayMetrics getDisplayMetrics2() {
        return metrics;
    }

    @Override
    public final int getViewHeight() {
        return ViewSizeUtils.viewHeight(recyclerView);
    }

    @Override
    public final int getScrollOffset() {
        return ViewSizeUtils.scrollOffset(recyclerView);
    }

    @Override
    public final void setSize(final int size, final SizeUnit unit, final boolean use) {
        // Hands size, unit, the stored metrics and the use flag to ViewSizeUtils; unit must be
        // non-null.
        Checks.checkNotNullParameter(unit, "sizeUnit");
        final DisplayMetrics metrics = this.metrics;
        Checks.checkNotNullExpressionValue(metrics, "metrics");
        ViewSizeUtils.setSize(recyclerView, size, unit, metrics, use);
    }

    @Override
    public final void setMaxSize(final boolean use) {
        final DisplayMetrics metrics = this.metrics;
        Checks.checkNotNullExpressionValue(metrics, "metrics");
        // The full extent (getViewHeight) is applied as a size in pixels.
        ViewSizeUtils.setSize(recyclerView, ViewSizeUtils.viewHeight(recyclerView), SizeUnit.PX, metrics, use);
    }

    /**
     * Smoothly scrolls to the position if it lies within the item range.
     *
     * @param position The position
     */
    @Override
    public final void smoothScrollToPosition(final int position) {
        final RecyclerView2 recyclerView = this.recyclerView;
        // Out-of-range positions are ignored rather than rejected: with 5 items, positions 0 to 4
        // scroll while 5 or -1 do nothing.
        if (position >= 0 && position < ViewSizeUtils.itemCount(recyclerView)) {
            final Context context = recyclerView.getContext();
            final RecyclerView.SmoothScroller smoothScroller = new PositionSmoothScroller(context);
            smoothScroller.setTargetPosition(position);
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Without a layout manager the scroller is built but never started.
            if (layoutManager != null) {
                layoutManager.startSmoothScroll(smoothScroller);
            }
        }
    }

    /**
     * Scrolls to the position if it lies within the item range.
     *
     * @param position The position
     */
    @Override
    public final void scrollToPosition(final int position) {
        final RecyclerView recyclerView = this.recyclerView;
        // Same range check as the smooth variant, applied before the immediate scroll.
        if (position >= 0 && position < ViewSizeUtils.itemCount(recyclerView)) {
            recyclerView.scrollToPosition(position);
        }
    }

    public RecyclerViewDelegate(final RecyclerView2 recyclerView, final int direction) {
        super();
        Strings.checkNotNullWithMessage(direction, "direction");
        this.recyclerView = recyclerView;
        this.direction = direction;
        this.metrics = recyclerView.getResources().getDisplayMetrics();
    }
}
