package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Sizes of the system's own dimensions, dp to pixels, and the "live" flag of the content requests.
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

    /** The debug-build flags (as BuildFlags has them), for the ad layer's debug toasts. */
    public static boolean debug = BuildFlags.debug;
    public static boolean isDebug = BuildFlags.isDebug;

    /** The "live" flag the content requests send: 1 asks for the released content. */
    private static final int LIVE = 1;

    /** The display metrics of that context's resources. */
    public static DisplayMetrics fromContext(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** dp to pixels on the device's display (callers round). */
    public static float dpToPx(float dp) {
        return DisplayUtils.dpToPx(dp);
    }

    /** The status bar's height in pixels, as the system declares it; 0 if it declares none. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** The "live" query value of the library list request. */
    public static int localeTag() {
        return LIVE;
    }

    /** The "live" query value of the banner request. */
    public static int getRequestParam() {
        return LIVE;
    }

    /** The "live" query value of the gif request. */
    public static int getGifRequestParam() {
        return LIVE;
    }
}
