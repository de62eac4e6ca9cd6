package com.ixvonix.lib;

import android.graphics.Paint;

/**
 * What a LabelDrawable draws its text with: the paint made from the label style, the text (null
 * draws nothing), half the text's width and the offset from the centre to the baseline.
 */
public final class LabelPaint {
    public final LabelStyle style;
    public final Paint paint = new Paint();
    public String text;
    public float halfTextWidth;
    public float baselineOffset;

    public LabelPaint(LabelStyle style) {
        this.style = style;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(style.fontSize);
        paint.setColor(style.textColor);
        paint.setTypeface(style.typeface);
    }
}
