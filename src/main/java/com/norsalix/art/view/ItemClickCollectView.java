/*
 * A looping Lottie animation view, fixed at 52 dp square, that plays while visible and attached,
 * stops when hidden or detached, and consumes every touch it receives so taps do not reach views
 * beneath it.
 */
package com.norsalix.art.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.ixvonix.lib.DisplayUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemClickCollectView extends LottieAnimationView {
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each touch is first reported to a touch-detection utility under the Lottie package name,
		// then dispatched normally.
		DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, ev);
		return super.dispatchTouchEvent(ev);
	}

    public ItemClickCollectView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.setRepeatCount(LottieDrawable.INFINITE);
        this.setRepeatMode(LottieDrawable.RESTART);
        this.setCacheComposition(true);
        this.setAnimation("collect_click_animation.json");
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // On becoming visible, playback starts only when it is not already playing; it stops on any
            // other visibility.
            if (!isAnimating()) {
                this.playAnimation();
            }
        } else {
            this.cancelAnimation();
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(@Nullable MotionEvent event) {
        // Returning true claims the whole gesture, so it stops at this view.
        return true;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts playback that onDetachedFromWindow cancelled, provided the view is still
        // visible.
        if (this.getVisibility() == View.VISIBLE) {
            this.playAnimation();
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.cancelAnimation();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The fixed size replaces whatever super measured, ignoring both measure specs.
        this.setMeasuredDimension((int)DisplayUtils.dpToPx(52.0F), (int)DisplayUtils.dpToPx(52.0F));
    }
}
