/*
 * Drawable that paints one text label centered in its bounds and shifted by the style's offsets,
 * using text and measurements from a LabelPaint built from the same style. draw copies the current
 * bounds into a reused RectF, and getIntrinsicWidth reads that RectF. Until the first draw, the
 * width reported is therefore only the absolute horizontal offset.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class LabelDrawable extends Drawable {

    public final LabelStyle style;
    public final LabelPaint labelPaint;
    public final RectF bounds;

    public LabelDrawable(LabelStyle labelStyle) {
        this.style = labelStyle;
        this.labelPaint = new LabelPaint(labelStyle);
        this.bounds = new RectF();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RectF rectF = this.bounds;
        rectF.set(getBounds());
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        LabelPaint labelPaint = this.labelPaint;
        labelPaint.getClass();
        String str = labelPaint.text;
        if (str != null) {
            // Subtracting half the text width centers the text horizontally, and baselineOffset
            // moves from the vertical center to the text baseline. A null text draws nothing.
            canvas.drawText(str, (centerX - labelPaint.halfTextWidth) + labelPaint.style.offsetX, centerY + labelPaint.baselineOffset + labelPaint.style.offsetY, labelPaint.paint);
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        // Height is fontSize plus the absolute vertical offset, truncated, so fontSize 14.6 with
        // offsetY -3 gives 17.
        float f = this.style.fontSize;
        return (int) (Math.abs(this.style.offsetY) + f);
    }

    @Override
    public final int getIntrinsicWidth() {
        float width = this.bounds.width();
        return (int) (Math.abs(this.style.offsetX) + width);
    }

    @Override
    public final int getOpacity() {
        return -1;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
