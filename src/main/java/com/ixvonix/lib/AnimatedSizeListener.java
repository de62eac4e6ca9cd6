/*
 * Drives animation frames for two kinds of target chosen by mode. Mode 0 interpolates two integer
 * ranges by the animator's fraction and writes the results into an AnimatedSizeView's indicator
 * fields. Any other mode passes the stored ranges and the animator to the MRAID banner
 * controller's static e method.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

/**
 * 动画更新监听器
 *
 * 按动画进度在两个区间内插值，数值变化时更新目标视图并重绘。
 */
public final class AnimatedSizeListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int mode;
    public final int startA;
    public final int endA;
    public final int startB;
    public final int endB;

    public AnimatedSizeListener(Object target, int startA, int endA, int startB, int endB, int type) {
        // Only 0 has its own branch; every other value reaches the MRAID banner controller.
        this.mode = type;
        this.target = target;
        this.startA = startA;
        this.endA = endA;
        this.startB = startB;
        this.endB = endB;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.mode) {
            default:
                DTBAdMRAIDBannerController.e(
                        (DTBAdMRAIDBannerController) this.target,
                        this.startA,
                        this.endA,
                        this.startB,
                        this.endB,
                        animator
                );
                return;
            case 0:
                AnimatedSizeView animatedSizeView = (AnimatedSizeView) this.target;
                int startA = this.startA;
                int endA = this.endA;
                float animFraction = animator.getAnimatedFraction();
                // Rounding the offset rather than the final value keeps the start exact at
                // fraction 0; for example, start 10, end 30 and fraction 0.5 give round(0.5 * 20)
                // = 10, so the new value is 20.
                int widthX = Math.round(animFraction * (endA - startA));
                int startB = this.startB;
                int endB = this.endB;
                int widthY = Math.round(animFraction * (endB - startB));
                int newWidth = startA + widthX;
                int newHeight = startB + widthY;
                // The fields are written only when either value changes, so equal frames leave the
                // view's state as it was.
                if (newWidth != animatedSizeView.indicatorLeft || newHeight != animatedSizeView.indicatorRight) {
                    animatedSizeView.indicatorLeft = newWidth;
                    animatedSizeView.indicatorRight = newHeight;
                    animatedSizeView.postInvalidateOnAnimation();
                }
                // A redraw is posted on every frame, whether or not the values changed.
                animatedSizeView.postInvalidateOnAnimation();
        }
    }
}
