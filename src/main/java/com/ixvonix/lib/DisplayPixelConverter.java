package com.ixvonix.lib;

import android.util.DisplayMetrics;

/**
 * PixelConverter by overflow rule: mode 0 ("clamp") stops at either end; mode 1 ("ring") goes on
 * from the other end once an end is reached, and wraps offsets past the end around.
 */
public final class DisplayPixelConverter extends PixelConverter {
    public final int startOffset;
    public final int endOffset;
    public final int contentSize;
    public final int viewportSize;
    public final DisplayMetrics metrics;
    public final int mode;

    public DisplayPixelConverter(int startOffset, int endOffset, int contentSize, int viewportSize, DisplayMetrics metrics, int mode) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.contentSize = contentSize;
        this.viewportSize = viewportSize;
        this.metrics = metrics;
        this.mode = mode;
    }

    @Override
    public int forwardDistance(int amount) {
        // Ring: at the end, the next step goes back to the start.
        if (mode == 1 && endOffset <= 0) {
            return -startOffset;
        }
        return Math.min(UrlUtils.dpToPx(amount, metrics), endOffset);
    }

    @Override
    public int backwardDistance(int amount) {
        // Ring: at the start, the next step goes on to the end.
        if (mode == 1 && startOffset <= 0) {
            return endOffset;
        }
        return -Math.min(UrlUtils.dpToPx(amount, metrics), startOffset);
    }

    @Override
    public int toPixels(int value) {
        int offset = UrlUtils.dpToPx(value, metrics);
        int maxOffset = Math.max(0, contentSize - viewportSize);
        if (mode == 1) {
            int span = maxOffset + 1;
            return ((offset % span) + span) % span;
        }
        return Math.max(0, Math.min(offset, maxOffset));
    }
}
