/*
 * Handles the reward-finish screen's two buttons. Mode 0 shows a loading view and asks the ad
 * helper to show an ad labelled double rewards; any other mode closes the screen. Both paths send
 * a button analytics event whose tag is the quest type followed by "_RewardsWindow_onClick".
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.DiamondRewardFinishActivity;

public final class RewardDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final DiamondRewardFinishActivity activity;

    public RewardDialogClickListener(DiamondRewardFinishActivity diamondRewardFinishActivity, int mode) {
        this.mode = mode;
        this.activity = diamondRewardFinishActivity;
    }

    @Override
    public final void onClick(View view) {
        DiamondRewardFinishActivity diamondRewardFinishActivity = this.activity;
        switch (this.mode) {
            case 0:
                // loadingAdView must be initialized before a click, or an uninitialized-property
                // exception is thrown.
                View view2 = diamondRewardFinishActivity.loadingAdView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE, so the loading view appears before the ad request
                // starts.
                view2.setVisibility(0);
                AnalyticsLogger.logEvent(AnalyticsHub.analytics, AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, 14);
                // The callback is built around this activity with mode 1 and passed to the ad
                // helper together with the activity.
                RewardAdCallback callback = new RewardAdCallback(diamondRewardFinishActivity, 1);
                diamondRewardFinishActivity.adHelper.showAd(diamondRewardFinishActivity, callback);
                Analytics.sendStringEvent("btn", "double rewards", StateUtil.concat(diamondRewardFinishActivity.questType, "_RewardsWindow_onClick"));
                return;
            default:
                // If the hint has already been consumed, the screen simply finishes; otherwise it
                // finishes through finishWithHint with the reward amount.
                boolean z = diamondRewardFinishActivity.hintConsumed;
                if (z) {
                    diamondRewardFinishActivity.finish();
                } else {
                    diamondRewardFinishActivity.finishWithHint(diamondRewardFinishActivity.rewardAmount);
                }
                AnalyticsLogger analyticsLogger = AnalyticsHub.analytics;
                Analytics.sendStringEvent("btn", "cancel", StateUtil.concat(diamondRewardFinishActivity.questType, "_RewardsWindow_onClick"));
                return;
        }
    }
}
