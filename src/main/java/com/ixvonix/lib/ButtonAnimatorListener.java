package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norsalix.art.activity.PlayingTimeTaskFinishActivity;

/** Puts the playing-time finish screen's double-reward button back at rest when its pulse stops. */
public final class ButtonAnimatorListener extends AnimatorListenerAdapter {
    public final PlayingTimeTaskFinishActivity activity;

    public ButtonAnimatorListener(PlayingTimeTaskFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        activity.doubleRewardLayout.setScaleX(1.0f);
        activity.doubleRewardLayout.setScaleY(1.0f);
    }
}
