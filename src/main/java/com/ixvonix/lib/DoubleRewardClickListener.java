package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.CoinBonusActivity;

/**
 * The coin bonus screen's double-reward button (kind 8): the rewarded "coin_bonus" ad doubles the
 * total once earned, which then flies to the diamond count; while the ad is not ready yet the
 * loading veil shows and the screen's reward timer waits for it.
 */
public final class DoubleRewardClickListener implements View.OnClickListener {
    public final CoinBonusActivity activity;
    public final int kind;

    public DoubleRewardClickListener(CoinBonusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnalyticsLogger.logEvent("TaskFinishedActivity_CoinBonus_Double_onClick");
        RewardedAds.listen(new AdCallback() {
            @Override
            public void onRewarded(int amount, String type) {
                CoinBonusActivity.Companion.setTotalRewardCount(CoinBonusActivity.Companion.getTotalRewardCount() * 2);
                activity.startRewardAnimation(true);
            }
        }, "coin_bonus");
        if (RewardedAds.isReady("coin_bonus")) {
            RewardAdHelper.logShow("coin_bonus", true, 4);
            AdFrequencyController.recordShown("ad_coin_bonus");
            AnalyticsLogger.logEvent("RewardVideo_CoinBonus_show");
            return;
        }
        RewardAdHelper.load(activity, "coin_bonus", true, 4);
        activity.getLoadingAdView().setVisibility(View.VISIBLE);
        activity.getRewardTimer().start();
    }
}
