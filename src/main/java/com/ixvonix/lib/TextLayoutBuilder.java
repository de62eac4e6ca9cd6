/*
 * Gathers text layout settings with defaults and turns them into a StaticLayout in build. The
 * constructor sets defaults for an unlimited-line, left-to-right layout, and callers may change
 * the public fields before calling build. Ellipsizing of the text and right-to-left alignment are
 * applied only for single-line layouts, and hyphenation only for multi-line ones. build writes the
 * clamped end and any changed alignment back into the fields.
 */
package com.ixvonix.lib;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder {

    public final TextPaint paint;
    public CharSequence text;
    public int end;
    public TextUtils.TruncateAt ellipsize;
    public Layout.Alignment alignment;
    public final int width;
    public boolean isRtl;
    public int maxLines;
    public float lineSpacingExtra;
    public float lineSpacingMultiplier;
    public int hyphenationFrequency;
    public boolean includePad;

    public TextLayoutBuilder(int width, TextPaint paint, CharSequence text) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        // Reading the length here means the constructor's text must be non-null, even though build
        // later handles a null field.
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingExtra = 0.0f;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0.
        int maxWidth = Math.max(0, this.width);
        CharSequence text = this.text;
        int maxLines = this.maxLines;
        TextPaint paint = this.paint;
        // Single-line text is shortened to fit the width before the layout is built.
        if (maxLines == 1) {
            text = TextUtils.ellipsize(text, paint, maxWidth, this.ellipsize);
        }
        // end is clamped after ellipsizing, because the shortened text can be shorter than the
        // stored end; for example, end 20 with an ellipsized length of 12 becomes 12, and the
        // field keeps that value for later builds.
        int endIndex = this.end = Math.min(text.length(), this.end);
        // Only single-line right-to-left text switches to ALIGN_OPPOSITE, and the change stays in
        // the field.
        if (this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, endIndex, paint, maxWidth);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        builder.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt ellipsize = this.ellipsize;
        if (ellipsize != null) {
            builder.setEllipsize(ellipsize);
        }
        builder.setMaxLines(this.maxLines);
        float lineSpacingExtra = this.lineSpacingExtra;
        // Line spacing is set only when either value differs from its default of 0 extra or 1
        // multiplier.
        if (lineSpacingExtra != 0.0f || this.lineSpacingMultiplier != 1.0f) {
            builder.setLineSpacing(lineSpacingExtra, this.lineSpacingMultiplier);
        }
        // Hyphenation is applied only to multi-line layouts; with maxLines 1 the builder keeps its
        // own default.
        if (this.maxLines > 1) {
            builder.setHyphenationFrequency(this.hyphenationFrequency);
        }
        return builder.build();
    }
}
