package com.ixvonix.lib;

import android.widget.TextView;

/**
 * Applies LineLimits to a text view once its lines are laid out: while the view is attached, a
 * MaxLinesListener checks the line count before each draw until the limit holds, then finish
 * removes it. The attach listener puts the check back when the view is attached again.
 */
public final class LineLimitController {
    public final TextView textView;
    public LineLimits limits;
    public boolean maxLinesChanged;
    public MaxLinesListener preDrawListener;
    public AttachListener attachListener;

    public LineLimitController(TextView textView) {
        this.textView = textView;
    }

    /** Starts checking before each draw, unless a check is already waiting. */
    public final void addPreDrawListener() {
        if (this.preDrawListener == null) {
            MaxLinesListener listener = new MaxLinesListener(this);
            this.textView.getViewTreeObserver().addOnPreDrawListener(listener);
            this.preDrawListener = listener;
        }
    }

    /** Stops checking: the text keeps the max lines it has now. */
    public final void finish() {
        if (this.preDrawListener != null) {
            this.textView.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
            this.preDrawListener = null;
        }
    }

    /** Detaches both listeners, so this controller no longer acts on the view. */
    public final void reset() {
        if (this.attachListener != null) {
            this.textView.removeOnAttachStateChangeListener(this.attachListener);
            this.attachListener = null;
        }
        finish();
    }
}
