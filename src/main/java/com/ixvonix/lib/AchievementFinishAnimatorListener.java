package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.norsalix.art.activity.AchievementFinishActivity;

/**
 * Start and end of the achievement finish screen's animations, by mode (as ValueUpdateListener):
 * a cancelled badge (0) or button pulse (1) is put back at its resting look, and the diamond
 * notice (2) is hidden and reset once it has flown, and the screen, whose controls the claim hid,
 * closes.
 */
public final class AchievementFinishAnimatorListener extends AnimatorListenerAdapter {
    public final AchievementFinishActivity activity;
    public final int mode;

    public AchievementFinishAnimatorListener(AchievementFinishActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 0:
                activity.ivFinishBadge.setScaleX(1.0f);
                activity.ivFinishBadge.setScaleY(1.0f);
                activity.ivFinishBadge.setAlpha(1.0f);
                return;
            case 1:
                activity.clDoubleRewardBtn.setScaleX(1.0f);
                activity.clDoubleRewardBtn.setScaleY(1.0f);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (mode == 2) {
            activity.tvDiamondRewardNotifyView.setVisibility(View.GONE);
            activity.tvDiamondRewardNotifyView.setTranslationY(0f);
            activity.tvDiamondRewardNotifyView.setAlpha(1.0f);
            activity.finish();
        }
    }
}
