package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * An AdMob rewarded unit of an ad space. A load reports the ad (onResult) or the SDK's message
 * (onError); a showing reports shown, the reward (onFailure with the reward's amount and type),
 * and the end (onDismiss). The shown ad is used up; with reload set the unit loads the next one
 * as the showing ends.
 */
public final class AdmobRewardUnitEntry extends RewardedAdType {
    public static final Companion instance = new Companion();

    public RewardedAd ad;

    public AdmobRewardUnitEntry(String adId, boolean reload) {
        super(adId, reload);
    }

    @Override
    public boolean isRewardable() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        return ad != null;
    }

    @Override
    public void load(Context context, AdCallback callback) {
        if (StringUtils.isBlank(adId)) {
            if (callback != null) {
                callback.onError("ad id is blank");
            }
            return;
        }
        markLoading();
        RewardedAd.load(context, adId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                ad = rewardedAd;
                markLoaded();
                if (callback != null) {
                    callback.onResult(rewardedAd);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                markIdle();
                if (callback != null) {
                    callback.onError(error.getMessage());
                }
            }
        });
    }

    @Override
    public void show(Activity activity, AdCallback callback) {
        RewardedAd shown = ad;
        if (shown == null) {
            if (callback != null) {
                callback.onError("no ad loaded");
            }
            return;
        }
        ad = null;
        markShown();
        shown.setFullScreenContentCallback(new AdmobShowCallback(this, activity.getApplicationContext(), callback));
        shown.show(activity, reward -> {
            if (callback != null) {
                callback.onFailure(reward.getAmount(), reward.getType());
            }
        });
    }

    @Override
    public void release() {
        ad = null;
        markIdle();
    }

    /** The unit kind's companion (its callers touch it before building a unit). */
    public static final class Companion {
        private Companion() {
        }
    }
}
