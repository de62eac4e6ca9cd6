/*
 * A looping Lottie loading animation, raised 1 dp, that plays while visible and attached, stops
 * when hidden or detached, and swallows every touch. It measures 20 dp square only while visible.
 */
package com.norsalix.art.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.DisplayUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemLoadingView extends LottieAnimationView {
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each touch is reported to a touch-detection utility under the Lottie package name before
		// normal dispatch.
		DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, ev);
		return super.dispatchTouchEvent(ev);
	}

    public ItemLoadingView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.setRepeatCount(LottieDrawable.INFINITE);
        this.setRepeatMode(LottieDrawable.RESTART);
        this.setCacheComposition(true);
        this.setAnimation("item_loading.json");
        // 1 dp of elevation draws it above siblings with lower elevation.
        this.setElevation(DisplayUtils.dpToPx(1.0F));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
		boolean debug = BuildFlags.debug;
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
        // Returning true consumes each event so taps do not fall through to views beneath.
        return true;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
		boolean debug = BuildFlags.debug;
		// Restarts playback cancelled by an earlier detach when the view is visible again on
		// attach.
		if (this.getVisibility() == View.VISIBLE) {
            this.playAnimation();
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
		boolean debug = BuildFlags.debug;
		this.cancelAnimation();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// When not visible, the measured size stays whatever super computed, so the fixed 20 dp
		// applies only in the visible state.
		if (this.getVisibility() == View.VISIBLE) {
		boolean debug = BuildFlags.debug;
		this.setMeasuredDimension((int)DisplayUtils.dpToPx(20.0F), (int)DisplayUtils.dpToPx(20.0F));
		}
    }
}
