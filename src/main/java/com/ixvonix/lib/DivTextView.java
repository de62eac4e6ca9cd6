package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A layout's text view: the ellipsized text view that also keeps the line-limit controller
 * AdRotator.applyMaxLinesRange installs, so a later limit can detach the earlier one.
 */
public class DivTextView extends SearchableAutoComplete {
    private LineLimitController adaptiveMaxLines;

    public DivTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final LineLimitController getAdaptiveMaxLines$div_release() {
        return this.adaptiveMaxLines;
    }

    public final void setAdaptiveMaxLines$div_release(LineLimitController controller) {
        this.adaptiveMaxLines = controller;
    }
}
