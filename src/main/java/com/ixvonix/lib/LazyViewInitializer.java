/*
 * Supplies, on first read of a Kotlin lazy, the pulse animator of the task view: it sweeps 0 to 1
 * and back without end, and each frame stores the value as the view's animProgress and asks for a
 * redraw.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.content.Context;

import com.norsalix.art.view.PaintingTaskView;

import kotlin.jvm.functions.Function0;

/**
 * Builds PaintingTaskView's activated-section animator (kind 8): a repeating 0..1 pulse that sets
 * the view's animProgress and redraws it until the animation is stopped.
 */
public final class LazyViewInitializer implements Function0<Object> {
    private final int kind;
    private final PaintingTaskView view;
    private final Context context;

    public LazyViewInitializer(int kind, PaintingTaskView view, Context context) {
        this.kind = kind;
        this.view = view;
        this.context = context;
    }

    @Override
    public Object invoke() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // One sweep lasts twice the platform's long animation time, so a 500 ms resource gives
        // 1000 ms per sweep and 2000 ms per full pulse.
        animator.setDuration(context.getResources().getInteger(android.R.integer.config_longAnimTime) * 2L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(animation -> {
            // After the view reports its animation stopped, frames still arrive but change
            // nothing.
            if (view.getAnimationStopped()) {
                return;
            }
            view.setAnimProgress((Float) animation.getAnimatedValue());
            view.invalidate();
        });
        return animator;
    }
}
