/*
 * Hides the activity's reward notification when the fade-out started by hideRewardRunnable ends.
 */
package com.norsalix.art.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class HideRewardAnimatorListener extends AnimatorListenerAdapter {
    @NotNull
    public final CheckInActivity activity;

    public HideRewardAnimatorListener(@NotNull final CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(@NotNull final Animator animation) {
        activity.rewardNotifyView.setVisibility(View.GONE);
    }
}
