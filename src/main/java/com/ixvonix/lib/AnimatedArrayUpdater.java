/*
 * Writes each animation frame's value into one slot of a drawable's values array, then asks that
 * drawable to refresh. The mode fixed at construction picks both the drawable type and the element
 * type. Mode 0 stores the animator's Integer into an int array on an ArrayValueDrawable. Modes 1
 * to 4 store a Float into a float array on an ArrayValueDrawable. Mode 5 and any other mode do the
 * same on a FloatValueDrawable.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class AnimatedArrayUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final AnimatedDrawable target;
    /**
     * Chooses the cast path in onAnimationUpdate; if the target's drawable type or array type does
     * not fit the mode, the first frame throws ClassCastException.
     */
    public final int mode;

    public AnimatedArrayUpdater(AnimatedDrawable target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        int currentMode = this.mode;
        float value;
        ArrayValueDrawable drawable;
        switch(currentMode) {
        case 0:
            drawable = (ArrayValueDrawable)this.target;
            ((int[])drawable.values)[this.index] = ((Integer)animator.getAnimatedValue()).intValue();
            // The refresh comes after the write, so the drawable redraws with the new slot value.
            drawable.refresh();
            break;
        case 1:
            drawable = (ArrayValueDrawable)this.target;
            ((float[])drawable.values)[this.index] = ((Float)animator.getAnimatedValue()).floatValue();
            drawable.refresh();
            break;
        case 2:
            drawable = (ArrayValueDrawable)this.target;
            ((float[])drawable.values)[this.index] = ((Float)animator.getAnimatedValue()).floatValue();
            drawable.refresh();
            break;
        case 3:
            drawable = (ArrayValueDrawable)this.target;
            ((float[])drawable.values)[this.index] = ((Float)animator.getAnimatedValue()).floatValue();
            drawable.refresh();
            break;
        case 4:
            drawable = (ArrayValueDrawable)this.target;
            value = ((Float)animator.getAnimatedValue()).floatValue();
            ((float[])drawable.values)[this.index] = value;
            drawable.refresh();
            break;
        case 5:
            FloatValueDrawable floatDrawable = (FloatValueDrawable)this.target;
            value = ((Float)animator.getAnimatedValue()).floatValue();
            ((float[])floatDrawable.values)[this.index] = value;
            floatDrawable.refresh();
            break;
        default:
            FloatValueDrawable fallbackDrawable = (FloatValueDrawable)this.target;
            value = ((Float)animator.getAnimatedValue()).floatValue();
            ((float[])fallbackDrawable.values)[this.index] = value;
            fallbackDrawable.refresh();
        }

    }
}
