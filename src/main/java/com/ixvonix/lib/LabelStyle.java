package com.ixvonix.lib;

import android.graphics.Typeface;

/**
 * How a label is drawn (LabelDrawable): text size in pixels, typeface, offset of the text from the
 * centre in pixels, and colour.
 */
public final class LabelStyle {
    public final float fontSize;
    public final Typeface typeface;
    public final float offsetX;
    public final float offsetY;
    public final int textColor;

    public LabelStyle(float fontSize, Typeface typeface, float offsetX, float offsetY, int textColor) {
        this.fontSize = fontSize;
        this.typeface = typeface;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.textColor = textColor;
    }
}
