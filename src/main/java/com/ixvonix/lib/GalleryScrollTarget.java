package com.ixvonix.lib;

import android.util.DisplayMetrics;

/**
 * A gallery's list scrolled by offsets along its orientation (0 horizontal, 1 vertical), as
 * AdEventHandler's scroll actions move it: where the list stands (its offset from the start and
 * what is left to the end), the whole content's and the visible part's lengths, all in pixels.
 */
public final class GalleryScrollTarget {
    public final GalleryView view;
    public final int orientation;

    public GalleryScrollTarget(GalleryView view, int orientation) {
        this.view = view;
        this.orientation = orientation;
    }

    public final int getStartOffset() {
        return orientation == 0 ? view.computeHorizontalScrollOffset() : view.computeVerticalScrollOffset();
    }

    public final int getContentSize() {
        return orientation == 0 ? view.computeHorizontalScrollRange() : view.computeVerticalScrollRange();
    }

    public final int getViewportSize() {
        return orientation == 0 ? view.computeHorizontalScrollExtent() : view.computeVerticalScrollExtent();
    }

    /** What is left to scroll to the end, never below 0. */
    public final int getEndOffset() {
        return Math.max(0, getContentSize() - getViewportSize() - getStartOffset());
    }

    public final DisplayMetrics getDisplayMetrics() {
        return view.getResources().getDisplayMetrics();
    }

    /** Scrolls by distance pixels (negative: back), animated. */
    public final void scrollAnimated(int distance) {
        if (orientation == 0) {
            view.smoothScrollBy(distance, 0);
        } else {
            view.smoothScrollBy(0, distance);
        }
    }

    /** Scrolls by distance pixels (negative: back) at once. */
    public final void scrollImmediate(int distance) {
        if (orientation == 0) {
            view.scrollBy(distance, 0);
        } else {
            view.scrollBy(0, distance);
        }
    }

    /** Scrolls to the offset value (in unit) from the start. */
    public final void setSize(int value, SizeUnit unit, boolean animated) {
        DisplayMetrics metrics = getDisplayMetrics();
        int offset = unit == SizeUnit.DP ? UrlUtils.dpToPx(value, metrics) : unit == SizeUnit.SP ? UrlUtils.spToPx(value, metrics) : value;
        int distance = offset - getStartOffset();
        if (animated) {
            scrollAnimated(distance);
        } else {
            scrollImmediate(distance);
        }
    }
}
