/*
 * Builds a CaptionCue from caption text, alignment, line and position settings, and pairs it with
 * a variant number. The window color is passed through only when colorSet is true.
 */
package com.ixvonix.lib;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CaptionLayout {
    public static final ItemComparator FACTORY = new ItemComparator(6);
    public final CaptionCue layout;
    public final int variant;

    public CaptionLayout(SpannableStringBuilder text, Layout.Alignment alignment, float line, int lineType, float position, int positionAnchor, boolean colorSet, int windowColor, int variant) {
        int color;
        // Without colorSet, the windowColor argument is ignored and the fixed value -16777216 is
        // used instead.
        if (colorSet) {
            color = windowColor;
        } else {
            color = -16777216;
        }
        this.layout = new CaptionCue(text, alignment, null, null, line, 0, lineType, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, colorSet, color, Integer.MIN_VALUE, 0.0f);
        this.variant = variant;
    }
}
