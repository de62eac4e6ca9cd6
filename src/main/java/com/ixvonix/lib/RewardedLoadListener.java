package com.ixvonix.lib;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * Listens to a MAX rewarded ad while MaxRewardedAdWrapper loads it (its showing sets another
 * listener): a load marks the wrapper loaded and reports the ad, a failure marks it idle again
 * and reports the SDK's message. The callback may be null.
 */
public final class RewardedLoadListener implements MaxRewardedAdListener {
    public final AdCallback callback;
    public final MaxRewardedAdWrapper wrapper;
    public final Context context;
    public final MaxRewardedAd ad;

    public RewardedLoadListener(AdCallback callback, MaxRewardedAdWrapper wrapper, Context context, MaxRewardedAd ad) {
        this.callback = callback;
        this.wrapper = wrapper;
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        wrapper.markLoaded();
        if (callback != null) {
            callback.onResult(ad);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        wrapper.markIdle();
        if (callback != null) {
            callback.onError(error.getMessage());
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward reward) {
    }
}
