/*
 * Lottie view that plays painting_open_gift_animation.json at 100 dp square. Every touch is first
 * reported to DetectTouchUtils, then dispatched normally and claimed by onTouchEvent.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.DisplayUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DoubleHintsOpenGiftView.java
 * Lottie view that plays the gift opening animation at a fixed size
 * and consumes all touches.
 */


public final class DoubleHintsOpenGiftView extends LottieAnimationView {
    public DoubleHintsOpenGiftView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // With composition caching on, later instances reuse the parsed animation for the same
        // asset instead of parsing it again.
        setCacheComposition(true);
        setAnimation("painting_open_gift_animation.json");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super runs first so Lottie measures as usual, then its result is overwritten, so layout
        // width and height never change the size; the dpToPx results are truncated to int.
        setMeasuredDimension((int) DisplayUtils.dpToPx(100.0f), (int) DisplayUtils.dpToPx(100.0f));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true without calling super consumes every event, so views underneath get no
        // touches and View's own click handling does not run.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
