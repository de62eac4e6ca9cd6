package com.ixvonix.lib;

import android.content.Context;

/**
 * Facts about the device the lists lay themselves out for.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A tablet: the screen's smallest width is 600dp or more. */
    public static boolean isTablet(Context context) {
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
