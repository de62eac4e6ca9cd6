/*
 * Copies each animation frame's float value into a SpinnerDrawable and calls refresh() so the new
 * value takes effect: mode 0 sets its scale, and any other mode sets its rotation.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class AnimatorFloatUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SpinnerDrawable owner;
    public final int mode;

    public AnimatorFloatUpdater(SpinnerDrawable spinnerDrawable, int mode) {
        this.mode = mode;
        this.owner = spinnerDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // The cast assumes the animator produces Float values, as ValueAnimator.ofFloat
                // does; any other value type throws ClassCastException.
                float fFloatValue = (Float) valueAnimator.getAnimatedValue();
                SpinnerDrawable spinnerDrawable = this.owner;
                spinnerDrawable.scale = fFloatValue;
                spinnerDrawable.refresh();
                return;
            default:
                float fFloatValue2 = (Float) valueAnimator.getAnimatedValue();
                SpinnerDrawable spinnerDrawable2 = this.owner;
                spinnerDrawable2.rotation = fFloatValue2;
                spinnerDrawable2.refresh();
                return;
        }
    }
}
