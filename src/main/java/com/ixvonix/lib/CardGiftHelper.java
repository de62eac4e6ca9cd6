package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * The painting screen's double-hints gift: bind takes the screen's gift panel, refresh shows it
 * pulsing until its countdown (the screen's loadingTimer, PaintingTaskTimer mode 3) ends or it is
 * tapped, and hides it after the countdown's time should the timer not run (hideRunnable).
 * PaintingTaskTimer.stopHints hides it.
 */
public final class CardGiftHelper {
    public View container;
    public Runnable hideRunnable;
    public boolean hidden = true;
    public ValueAnimator animator;
    /** The gift's own animation, where the panel has one; none here. */
    public Object animationView;

    public void bind(PaintingTaskActivity activity) {
        if (container == activity.clDoubleHints) {
            return;
        }
        container = activity.clDoubleHints;
        hideRunnable = new HintRunnable(this);
        ValueAnimator pulse = ValueAnimator.ofFloat(1.0f, 1.1f);
        pulse.setDuration(600L);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(animation -> {
            float scale = (Float) animation.getAnimatedValue();
            container.setScaleX(scale);
            container.setScaleY(scale);
        });
        animator = pulse;
    }

    public void refresh() {
        hidden = false;
        container.setVisibility(View.VISIBLE);
        container.removeCallbacks(hideRunnable);
        container.postDelayed(hideRunnable, PaintingTaskActivity.COUNTDOWN_MILLIS);
        animator.cancel();
        animator.start();
    }
}
