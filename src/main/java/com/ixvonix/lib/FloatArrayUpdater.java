/*
 * Animator listener that writes each animated Float into one slot of an AnimatedValuesHolder
 * array, then has the holder update. Mode 0 writes into valuesB, any other mode into valuesA, and
 * index picks the slot.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class FloatArrayUpdater
        implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimatedValuesHolder owner;
    public final int index;

    public FloatArrayUpdater(AnimatedValuesHolder holder, int index, int mode) {
        this.mode = mode;
        this.owner = holder;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            default: {
                AnimatedValuesHolder holder = this.owner;
                float[] values = holder.valuesA;
                // The animator must produce Float values; any other type throws
                // ClassCastException, and null throws NullPointerException on unboxing.
                float value = (Float) valueAnimator.getAnimatedValue();
                // index must lie within the array's bounds.
                values[this.index] = value;
                holder.update();
                return;
            }
            case 0:
        }
        float[] values = this.owner.valuesB;
        float value = (Float) valueAnimator.getAnimatedValue();
        values[this.index] = value;
        this.owner.update();
    }
}
