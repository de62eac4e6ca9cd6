/*
 * Copies each animation frame's value into a SpinnerDrawable and refreshes it, writing scale in
 * mode 0 and rotation in any other mode.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class WaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final SpinnerDrawable host;

    public WaveUpdateListener(SpinnerDrawable spinnerDrawable, int i) {
        this.mode = i;
        this.host = spinnerDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SpinnerDrawable spinnerDrawable = this.host;
        switch (this.mode) {
            case 0:
                // The animated value must be a Float, as from a float animator; any other type
                // fails the cast with ClassCastException.
                Object scaleValue = valueAnimator.getAnimatedValue();
                spinnerDrawable.scale = ((Float) scaleValue).floatValue();
                spinnerDrawable.refresh();
                return;
            default:
                Object rotationValue = valueAnimator.getAnimatedValue();
                spinnerDrawable.rotation = ((Float) rotationValue).floatValue();
                spinnerDrawable.refresh();
                return;
        }
    }
}
