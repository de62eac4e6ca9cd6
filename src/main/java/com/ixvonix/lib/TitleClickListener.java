package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.ad.AdManager;
import com.norsalix.art.activity.AchievementFinishActivity;

/**
 * The achievement finish screen's buttons, by kind (type is the achievement's title, logged with
 * the click): 0 watches a rewarded ad and, once it is earned, collects the reward doubled; 1
 * collects the reward.
 */
public final class TitleClickListener implements View.OnClickListener {
    public final AchievementFinishActivity activity;
    public final String type;
    public final int kind;

    public TitleClickListener(AchievementFinishActivity activity, String type, int kind) {
        this.activity = activity;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnalyticsLogger.sendStringEvent("type", type, kind == 0 ? "AchievementFinish_Double_onClick" : "AchievementFinish_Claim_onClick");
        if (kind == 1) {
            activity.showRewardNotify(false);
            return;
        }
        AdManager.INSTANCE.showRewardedAd(activity, "achievement_double", null, new AdCallback() {
            @Override
            public void onRewarded(int amount, String rewardType) {
                activity.showRewardNotify(true);
            }
        });
    }
}
