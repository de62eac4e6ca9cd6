/*
 * A paragraph span with two modes chosen by mode. Mode 0 raises the text by size pixels through
 * the paint's baseline shift. Any other mode sets the text size to size; while measuring, a
 * non-zero scale instead caps the size and stretches the text horizontally.
 */
package com.ixvonix.lib;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.ParagraphStyle;

public final class TextSizeSpan extends MetricAffectingSpan implements ParagraphStyle {
    public final int size;
    public final int scale;
    public final int mode;

    public TextSizeSpan(int size, int scale, int mode) {
        super();
        this.mode = mode;
        this.size = size;
        this.scale = scale;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (mode) {
            case 0: {
                RuntimeChecks.checkNotNullParameter(paint, "paint");
                int shift = paint.baselineShift;
                int amount = this.size;
                // Lowering baselineShift by size raises the glyphs; a shift of 0 with size 4
                // becomes -4.
                paint.baselineShift = shift - amount;
                return;
            }
            default: {
                RuntimeChecks.checkNotNullParameter(paint, "paint");
                // When drawing, this mode only sets the size; scale is not used here.
                paint.setTextSize(this.size);
                return;
            }
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (mode) {
            case 0: {
                RuntimeChecks.checkNotNullParameter(textPaint, "paint");
                // While measuring, mode 0 shifts only when scale is zero, whereas drawing always
                // shifts.
                if (this.scale != 0) return;
                int shift = textPaint.baselineShift;
                int amount = this.size;
                textPaint.baselineShift = shift - amount;
                return;
            }
            default: {
                RuntimeChecks.checkNotNullParameter(textPaint, "paint");
                int size = this.size;
                int scale = this.scale;
                // With scale 0, measuring matches drawing and simply sets the size.
                if (scale == 0) {
                    textPaint.setTextSize(size);
                    return;
                }
                // When scale is below the current size, the text is set to scale and stretched by
                // size/scale. For example, size 20, scale 10 and paint size 16 give size 10 with a
                // horizontal scale of 2.0.
                if (scale < textPaint.getTextSize()) {
                    textPaint.setTextScaleX((float)size / (float)scale);
                    textPaint.setTextSize(scale);
                    return;
                }
                // Otherwise the current size is kept and only stretched. For example, size 20,
                // scale 10 and paint size 8 give a horizontal scale of 2.5.
                textPaint.setTextScaleX((float)size / textPaint.getTextSize());
                return;
            }
        }
    }
}
