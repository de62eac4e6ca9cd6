/*
 * Pre-draw listener that cuts a TextView down to its line limit once the text runs past that limit
 * plus a tolerance, working in two passes with LineLimitController. When it changes maxLines it
 * sets maxLinesChanged and cancels the frame by returning false. The next pre-draw sees the flag,
 * calls finish() and lets drawing go on. If the limit already matches, finish() is called at once.
 */
package com.ixvonix.lib;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

public final class MaxLinesListener implements ViewTreeObserver.OnPreDrawListener {

    public final LineLimitController holder;

    public MaxLinesListener(LineLimitController holder) {
        this.holder = holder;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        LineLimitController controller = this.holder;
        LineLimits maxState = controller.limits;
        Boolean bool = Boolean.TRUE;
        if (maxState == null) {
            return true;
        }
        CharSequence text = controller.textView.getText();
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        if (controller.maxLinesChanged) {
            controller.finish();
            controller.maxLinesChanged = false;
            return true;
        }
        // Text longer than the allowed lines plus tolerance is cut to the limit; shorter text is unlimited.
        Integer num = Integer.MAX_VALUE;
        // With maxLines 3 and tolerance 1, a 5-line text is cut to 3 (5 > 4), while a 4-line text
        // gets Integer.MAX_VALUE.
        Integer valueOf = controller.textView.getLineCount() > maxState.tolerance + maxState.maxLines ? Integer.valueOf(maxState.maxLines) : null;
        if (valueOf != null) {
            num = valueOf;
        }
        if (num.intValue() != controller.textView.getMaxLines()) {
            controller.textView.setMaxLines(num.intValue());
            controller.maxLinesChanged = true;
            bool = Boolean.FALSE;
        } else {
            controller.finish();
        }
        return bool.booleanValue();
    }
}
