package com.ixvonix.lib;

import android.content.Context;

/** The screen's width in pixels, read from the display metrics; init keeps it for the lists. */
public final class ScreenUtils {
    public static int screenWidth;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void init(Context context) {
        screenWidth = getScreenWidth(context);
    }
}
