/*
 * Smooth scroller for RecyclerView with a fixed scroll speed.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedScroller extends LinearSmoothScroller {
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This gives 100 ms per inch: at 480 dpi each pixel takes about 0.21 ms, slower than the
        // library default of 25.
        return 100.0f / displayMetrics.densityDpi;
    }

    public SpeedScroller(Context context) {
        super(context);
    }
}
