/*
 * Lottie view that loads color_done.zip on construction; each touch is reported to
 * DetectTouchUtils before normal dispatch, and measuring is left to LottieAnimationView.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ColorDoneLottieAnimationView.java
 * Lottie view that plays the color_done.zip animation once.
 */

public final class ColorDoneLottieAnimationView extends LottieAnimationView {

    public final static int ZERO_VALUE = 0;
    public ColorDoneLottieAnimationView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setAnimation("color_done.zip");
        // A repeat count of 0 means the animation does not loop after its first run.
        setRepeatCount(ZERO_VALUE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The report does not change the result; the method returns the normal dispatch result.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
