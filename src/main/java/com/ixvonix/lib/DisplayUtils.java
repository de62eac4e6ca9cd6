package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;

/** Density-independent pixels to pixels. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** dp to pixels on the device's display. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** dp to whole pixels on the context's display, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
