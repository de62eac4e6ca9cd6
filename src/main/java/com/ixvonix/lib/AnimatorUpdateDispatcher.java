package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Frames of a view's animation, by kind: 5 (the check-in day tile of today pulsing) scales the
 * view by the animated value.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public AnimatorUpdateDispatcher(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        view.setScaleX(value);
        view.setScaleY(value);
    }
}
