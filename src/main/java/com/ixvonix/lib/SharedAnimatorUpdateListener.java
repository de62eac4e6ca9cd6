/*
 * Shrinks and fades the diamond-reward notice text on each animation frame, using the animator's
 * float value as progress: the scale goes down by half the progress and the alpha by all of it.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

import com.norsalix.art.activity.PlayingTimeTaskFinishActivity;

/** The playing-time finish screen's "+N" diamonds (kind 3): it shrinks and fades as it goes. */
public final class SharedAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PlayingTimeTaskFinishActivity activity;
    public final int kind;

    public SharedAnimatorUpdateListener(PlayingTimeTaskFinishActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        // At progress 0.5, for example, the text is at 0.75 scale and 0.5 alpha.
        activity.diamondRewardNotifyText.setScaleX(1.0f - progress / 2);
        activity.diamondRewardNotifyText.setScaleY(1.0f - progress / 2);
        activity.diamondRewardNotifyText.setAlpha(1.0f - progress);
    }
}
