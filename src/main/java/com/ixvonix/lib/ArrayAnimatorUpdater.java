/*
 * Copies each frame of a ValueAnimator into one slot of a PulseSpinnerDrawable's per-dot arrays,
 * then notifies the drawable. Each animator drives one property for one index.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class ArrayAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Mode 0 writes Float values into scales, and any other mode writes Integer values into
     * alphas. The animator must produce the matching boxed type, or the cast fails.
     */
    public final int mode;
    public final PulseSpinnerDrawable drawable;
    public final int index;

    public ArrayAnimatorUpdater(PulseSpinnerDrawable drawable, int index, int mode) {
        this.mode = mode;
        this.drawable = drawable;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0: {
                PulseSpinnerDrawable drawable = this.drawable;
                float[] scales = drawable.scales;
                float animatedValue = (Float) valueAnimator.getAnimatedValue();
                // For example, index 2 with an animated value of 0.6 sets scales[2] to 0.6 before
                // onAnimatedValuesChanged runs.
                scales[this.index] = animatedValue;
                drawable.onAnimatedValuesChanged();
                break;
            }
            default: {
                PulseSpinnerDrawable drawable = this.drawable;
                int[] alphas = drawable.alphas;
                int animatedValue = (Integer) valueAnimator.getAnimatedValue();
                alphas[this.index] = animatedValue;
                drawable.onAnimatedValuesChanged();
                break;
            }
        }
    }
}
