/*
 * Animator update listener that applies each frame's animated value to a DialogFadeTarget, with
 * mode choosing how. Modes 1 and 2 pass the value to setProgress. Mode 0 and any other value set
 * it as the alpha of the target's first, second and third views.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewFadeListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Only 1 and 2 take the progress path. Every other value, 0 included, fades the views.
     */
    public final int mode;
    public final DialogFadeTarget animatedTarget;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.mode) {
            case 0:
                DialogFadeTarget target = this.animatedTarget;
                target.getClass();

                // The animator must produce Float values, as ValueAnimator.ofFloat does; an
                // animator producing Integer values would throw ClassCastException here.
                float alpha = (Float) animator.getAnimatedValue();
                View view = target.firstView;
                // A null view is skipped, so a target with only some of its views set still
                // animates those. For example, a value of 0.5 sets an alpha of 0.5 on each view
                // that is not null.
                if (view != null) {
                    view.setAlpha(alpha);
                }
                View view2 = target.secondView;
                if (view2 != null) {
                    view2.setAlpha(alpha);
                }
                View view3 = target.thirdView;
                if (view3 != null) {
                    view3.setAlpha(alpha);
                }
                return;
            case 1:
                DialogFadeTarget target2 = this.animatedTarget;
                target2.getClass();
                float alpha2 = (Float) animator.getAnimatedValue();
                // The value goes straight to setProgress, with no scaling or clamping.
                target2.setProgress(alpha2);
                return;

            case 2:
                DialogFadeTarget target3 = this.animatedTarget;
                target3.getClass();
                float alpha3 = (Float) animator.getAnimatedValue();
                target3.setProgress(alpha3);
                return;

            // Same alpha update as mode 0.
            default:
                DialogFadeTarget target4 = this.animatedTarget;
                target4.getClass();
                float alpha4 = (Float) animator.getAnimatedValue();
                View view4 = target4.firstView;
                if (view4 != null) {
                    view4.setAlpha(alpha4);
                }
                View view5 = target4.secondView;
                if (view5 != null) {
                    view5.setAlpha(alpha4);
                }
                View view6 = target4.thirdView;
                if (view6 != null) {
                    view6.setAlpha(alpha4);
                }
        }
    }

    public ViewFadeListener(DialogFadeTarget target, int mode) {
        this.mode = mode;
        this.animatedTarget = target;
    }
}
