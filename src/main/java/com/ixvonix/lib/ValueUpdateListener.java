package com.ixvonix.lib;

import android.animation.ValueAnimator;

import com.norsalix.art.activity.AchievementFinishActivity;

/**
 * Frames of the achievement finish screen's animations, by mode: 0 the badge growing in (scale
 * and alpha follow the value), 1 the double-reward button's pulse (its scale is the value), 2 the
 * "+n" diamond notice rising and fading out.
 */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AchievementFinishActivity activity;
    public final int mode;

    public ValueUpdateListener(AchievementFinishActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        switch (mode) {
            case 0:
                activity.ivFinishBadge.setScaleX(0.5f + 0.5f * value);
                activity.ivFinishBadge.setScaleY(0.5f + 0.5f * value);
                activity.ivFinishBadge.setAlpha(value);
                return;
            case 1:
                activity.clDoubleRewardBtn.setScaleX(value);
                activity.clDoubleRewardBtn.setScaleY(value);
                return;
            default:
                activity.tvDiamondRewardNotifyView.setTranslationY(-DisplayUtils.dpToPx(80f) * value);
                activity.tvDiamondRewardNotifyView.setAlpha(1.0f - value);
                return;
        }
    }
}
