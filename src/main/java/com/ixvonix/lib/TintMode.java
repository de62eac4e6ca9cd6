package com.ixvonix.lib;

import android.graphics.PorterDuff;

/** How an image part's tint colour is blended with the image, as a layout names it. */
public enum TintMode {
    SOURCE_IN(PorterDuff.Mode.SRC_IN),
    SOURCE_ATOP(PorterDuff.Mode.SRC_ATOP),
    DARKEN(PorterDuff.Mode.DARKEN),
    LIGHTEN(PorterDuff.Mode.LIGHTEN),
    MULTIPLY(PorterDuff.Mode.MULTIPLY),
    SCREEN(PorterDuff.Mode.SCREEN);

    public final PorterDuff.Mode porterDuffMode;

    TintMode(PorterDuff.Mode porterDuffMode) {
        this.porterDuffMode = porterDuffMode;
    }
}
