package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.os.Build;

/** Facts about bitmaps. */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** Whether bitmaps of this config live in graphics memory only (HARDWARE, from Android 8). */
    public static boolean isHardware(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
