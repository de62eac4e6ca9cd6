/*
 * One animator update listener whose type decides, on each frame, which target to drive and how.
 * The targets are a bouncing-dots drawable, a progress drawable held by a bottom sheet behavior, a
 * collapsing toolbar's scrim, a Lottie composition layer, a SmartRefreshLayout, a TabLayout's
 * scroll position and a TextInputLayout. The target passed in must be the class its case casts to,
 * and the animator must produce the value type that case reads.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

import com.airbnb.lottie.model.layer.CompositionLayer;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public ViewAnimationUpdater(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue2;
        int animatedValue3;
        int animatedValue4;
        int animatedValue5;
        int animatedValue;
        switch (type) {
            case 0:
                // Expects Float values; after setting the scale it calls invalidateView so the
                // dots redraw.
                float animatedValue1= (float) ((ValueAnimator) valueAnimator).getAnimatedValue();
                BouncingDotsDrawable bouncingDotsDrawable = ((BouncingDotsDrawable) target);
                bouncingDotsDrawable.scale = animatedValue1;
                bouncingDotsDrawable.invalidateView();
                break;
            case 1:
                animatedValue2 = (float) ((ValueAnimator) valueAnimator).getAnimatedValue();
                BottomSheetBehavior bottomSheetBehavior = ((BottomSheetBehavior) target);
                ProgressDrawable progressDrawable = bottomSheetBehavior.i;
                if (progressDrawable != null) {
                    ProgressState progressState = progressDrawable.state;
                    // An unchanged value skips the write and the redraw; otherwise progress is
                    // set, dirty is flagged and invalidateSelf requests a redraw. A null drawable
                    // is skipped.
                    if (progressState.progress != animatedValue2) {
                        progressState.progress = animatedValue2;
                        progressDrawable.dirty = true;
                        progressDrawable.invalidateSelf();
                    }
                }
                break;
            case 2:
                animatedValue3 = (int) ((ValueAnimator) valueAnimator).getAnimatedValue();
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                // Expects Integer values, used directly as the scrim alpha.
                collapsingToolbarLayout.setScrimAlpha(animatedValue3);
                break;
            case 3:
                // Ignores the animator's own value and pushes the holder's progress absolute value
                // into the layer, skipping a null layer.
                AnimationHolder animationHolder = (AnimationHolder) target;
                CompositionLayer compositionLayer = animationHolder.layer;
                if (compositionLayer != null) {
                    compositionLayer.setProgress(animationHolder.progress.getAbsoluteValue());
                }
                break;
            case 4:
                animatedValue4 = (Integer) ((ValueAnimator) valueAnimator).getAnimatedValue();
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
                // Expects Integer values and passes them with false; case 5 passes true.
                smartRefreshLayout.x0.r(animatedValue4, false);
                break;
            case 5:
                SmartRefreshHolder smartRefreshHolder = (SmartRefreshHolder) target;
                SmartRefreshLayout smartRefreshLayout2 = smartRefreshHolder.refreshLayout;
                // Updates only when both checked fields of the layout are non-null; the value is
                // read only inside that check.
                if (smartRefreshLayout2.I0 != null && smartRefreshLayout2.s0 != null) {
                    animatedValue5 = (Integer) ((ValueAnimator) valueAnimator).getAnimatedValue();
                    smartRefreshLayout2.x0.r(animatedValue5, true);
                }
                break;
            case 6:
                animatedValue = (int) ((ValueAnimator) valueAnimator).getAnimatedValue();
                ((TabLayout) target).scrollTo(animatedValue, 0);
                break;
            default:
                // Covers every type other than 0 to 6 and expects Float values.
                animatedValue2 = (float) ((ValueAnimator) valueAnimator).getAnimatedValue();
                TextInputLayout textInputLayout = ((TextInputLayout) target);

                textInputLayout.w0.p(animatedValue2);
                break;
        }
    }
}
