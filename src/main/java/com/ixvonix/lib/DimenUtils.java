package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;

/**
 * Sizes of the system's own dimensions.
 */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** The navigation bar's height in pixels, as the system declares it; 0 if it declares none. */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
