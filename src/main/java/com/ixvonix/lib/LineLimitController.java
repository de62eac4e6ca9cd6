package com.ixvonix.lib;

import android.widget.TextView;

/**
 * Applies LineLimits to a text view once its lines are laid out: a MaxLinesListener checks the line
 * count before each draw until the limit holds, then finish removes it.
 */
public final class LineLimitController {
    public final TextView textView;
    public LineLimits limits;
    public boolean maxLinesChanged;
    private MaxLinesListener listener;

    public LineLimitController(TextView textView, LineLimits limits) {
        this.textView = textView;
        this.limits = limits;
        this.listener = new MaxLinesListener(this);
        textView.getViewTreeObserver().addOnPreDrawListener(this.listener);
    }

    /** Stops checking: the text keeps the max lines it has now. */
    public final void finish() {
        if (this.listener != null) {
            this.textView.getViewTreeObserver().removeOnPreDrawListener(this.listener);
            this.listener = null;
        }
    }
}
