/*
 * A looping Lottie guide animation, fixed at 175 by 217 dp, whose image layers load from the
 * long_press_guide_animation assets folder. It swallows every touch, reports each one to a
 * touch-detection utility first, and calls o() or h() as its visibility and window attachment
 * change.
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
import com.ixvonix.lib.DimenUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LongPressGuideView extends LottieAnimationView {
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, ev);
		return super.dispatchTouchEvent(ev);
	}

    public LongPressGuideView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.setRepeatCount(LottieDrawable.INFINITE);
        this.setRepeatMode(LottieDrawable.RESTART);
        this.setCacheComposition(true);
		boolean debug = BuildFlags.debug;
		this.setAnimation("long_press_guide_animation.json");
        // Lottie resolves the animation's image assets relative to this folder, so it must match
        // where the images are bundled.
        this.setImageAssetsFolder("long_press_guide_animation/");
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // On becoming visible, o() runs only when f.e() is false; any other visibility calls
            // h().
            if (!f.e()) {
                this.o();
            }
        } else {
            this.h();
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(@Nullable MotionEvent event) {
        return true;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.getVisibility() == View.VISIBLE) {
            // Attaching while visible calls o(); detaching always calls h().
            this.o();
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.h();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The fixed size replaces super's result regardless of the measure specs.
        this.setMeasuredDimension((int)DimenUtils.dpToPx(175.0F), (int)DimenUtils.dpToPx(217.0F));
    }
}
