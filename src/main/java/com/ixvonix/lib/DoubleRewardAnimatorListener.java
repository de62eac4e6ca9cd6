package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.norsalix.art.activity.CoinBonusActivity;

/** Puts the coin bonus screen's double-reward amount back at rest when its bounce is stopped. */
public final class DoubleRewardAnimatorListener extends AnimatorListenerAdapter {
    public final CoinBonusActivity activity;

    public DoubleRewardAnimatorListener(CoinBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        ((ValueAnimator) animation).setCurrentFraction(0f);
    }
}
