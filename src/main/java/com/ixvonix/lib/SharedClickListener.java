package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.PlayingTimeTaskFinishActivity;
import com.norsalix.art.ad.AdManager;

/**
 * The playing-time finish screen's double-reward button (kind 11): the rewarded "playing_time" ad
 * doubles the diamonds once earned, which are then added and shown; while the ad is not ready yet
 * the loading veil shows and the screen's timer waits for it.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final PlayingTimeTaskFinishActivity activity;
    public final int kind;

    public SharedClickListener(PlayingTimeTaskFinishActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnalyticsLogger.logEvent("TimeSpend_CoinBonus_Double_onClick");
        RewardedAds.listen(new AdCallback() {
            @Override
            public void onRewarded(int amount, String type) {
                activity.rewardAmount *= 2;
                activity.addDiamondReward();
                activity.playRewardAnimation();
            }
        }, "playing_time");
        if (RewardedAds.isReady("playing_time")) {
            RewardAdHelper.logShow("playing_time", true, 4);
            AdFrequencyController.recordShown("ad_hint");
            return;
        }
        AdManager.loadRewardAd(AdManager.INSTANCE, activity, "playing_time", PlayingTimeTaskFinishActivity.adLocations);
        activity.loadingAdView.setVisibility(View.VISIBLE);
        activity.autoCloseTimer.start();
    }
}
