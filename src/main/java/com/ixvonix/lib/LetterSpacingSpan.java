/*
 * Applies a fixed letter spacing to spanned text by setting it on the paint for both measuring and
 * drawing, so laid-out widths match what is drawn.
 */
package com.ixvonix.lib;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {

    /**
     * Given in ems, as TextPaint.setLetterSpacing expects; 0 means normal spacing.
     */
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        Intrinsics.j(textPaint, "paint");
        textPaint.setLetterSpacing(this.letterSpacing);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.j(textPaint, "paint");
        textPaint.setLetterSpacing(this.letterSpacing);
    }
}
