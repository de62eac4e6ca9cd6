/*
 * RelativeLayout that reports each touch event, with a fixed tag, to the brand-safety
 * DetectTouchUtils helper before normal dispatch. It returns the standard dispatch result
 * unchanged.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class TouchDetectLayout extends RelativeLayout {
    public TouchDetectLayout(Context context) {
        super(context);
    }

    /**
     * Reports the touch to SafeDK before dispatching it as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reporting runs before super, so every event is seen, whether or not a child goes on to
        // handle it.
        DetectTouchUtils.viewOnTouch("com.moloco",this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean visible = true;
        if (!visible) {
            setMeasuredDimension(0,0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
