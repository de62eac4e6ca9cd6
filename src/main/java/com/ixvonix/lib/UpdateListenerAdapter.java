package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

/** Redraws a view on every frame of an animation (kind 13: the painting's Lottie animation). */
public final class UpdateListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final int kind;

    public UpdateListenerAdapter(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
