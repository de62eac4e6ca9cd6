/*
 * Ties the finish screen's lifetime to its closing animation: the activity finishes only when the
 * animator ends.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norsalix.art.activity.PlayingTimeTaskFinishActivity;

/** Closes the playing-time finish screen once its "+N" diamonds have gone. */
public final class RewardNotifyAnimatorListener extends AnimatorListenerAdapter {
    public final PlayingTimeTaskFinishActivity activity;

    public RewardNotifyAnimatorListener(PlayingTimeTaskFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.finish();
    }
}
