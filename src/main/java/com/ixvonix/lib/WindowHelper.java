package com.ixvonix.lib;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** A dialog window's background: one solid colour, transparent unless the caller gives one. */
public final class WindowHelper {
    private WindowHelper() {
    }

    /**
     * Paints the window's background with color; with bit 0 of defaults set the colour is left at
     * its default, transparent.
     */
    public static void setBackground(int color, Window window, int defaults) {
        if ((defaults & 1) != 0) {
            color = 0;
        }
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
