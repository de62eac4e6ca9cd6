/*
 * Copies each frame's animated value into one slot of a loading-dots indicator's arrays and asks
 * the indicator to refresh. Several listeners with different indexes can therefore drive separate
 * dots through the same shared arrays.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

/**
 * Writes the animated value into the owner's float array (kind 0) or int array
 * (other kinds) at the given index and refreshes the owner.
 */
public final class ArrayAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final LoadingDotsIndicator owner;
    public final int index;

    public ArrayAnimatorListener(LoadingDotsIndicator owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: {
                LoadingDotsIndicator viewModel = owner;
                float[] value = viewModel.floatValues;
                // Kind 0 needs an animator that yields Float values; any other type makes this
                // cast throw ClassCastException, as does the Integer cast below for other kinds.
                float floatValue = (Float) animation.getAnimatedValue();
                value[index] = floatValue;
                viewModel.refresh();
                break;
            }
            default: {
                LoadingDotsIndicator viewModel = owner;
                int[] value = viewModel.intValues;
                int intValue = (Integer) animation.getAnimatedValue();
                value[index] = intValue;
                viewModel.refresh();
                break;
            }
        }
    }
}
