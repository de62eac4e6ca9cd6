package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.ad.AdManager;
import com.norsalix.art.activity.DiamondRewardFinishActivity;

/**
 * Buttons of the daily quest reward window, by kind: 0 watches a rewarded ad to double the hints
 * (the reward, once earned, closes the window with twice the hints); 1 closes the window with the
 * plain reward.
 */
public final class RewardClickListener implements View.OnClickListener {
    public final DiamondRewardFinishActivity activity;
    public final int kind;

    public RewardClickListener(DiamondRewardFinishActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.finishWithHint(activity.getRewardAmount());
            return;
        }
        AnalyticsLogger.logEvent(activity.getQuestType() + "_RewardsWindow_Double_onClick");
        AdManager.INSTANCE.showRewardedAd(activity, "daily_quest_double", null, new AdCallback() {
            @Override
            public void onRewarded(int amount, String type) {
                activity.finishWithHint(activity.getRewardAmount() * 2);
            }
        });
    }
}
