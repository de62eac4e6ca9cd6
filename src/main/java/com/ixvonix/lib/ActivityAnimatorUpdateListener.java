/*
 * Pulses the double-reward button: on each animation frame it reads the animator's current value
 * and sets it as both the horizontal and vertical scale.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

import com.norsalix.art.activity.PlayingTimeTaskFinishActivity;

/** The playing-time finish screen's button pulse (kind 3): the double-reward button's scale. */
public final class ActivityAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PlayingTimeTaskFinishActivity activity;
    public final int kind;

    public ActivityAnimatorUpdateListener(PlayingTimeTaskFinishActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator of floats, such as one made with ofFloat; an animator of ints
        // would throw ClassCastException here.
        float scale = (Float) animation.getAnimatedValue();
        activity.doubleRewardLayout.setScaleX(scale);
        activity.doubleRewardLayout.setScaleY(scale);
    }
}
