/*
 * Handles the result of one rewarded-ad load in one of two ways, chosen by kind. Kind 0 hands the
 * loaded ad to the callback and caches it. Any other kind caches the ad, attaches a full-screen
 * callback and shows it at once on the stored activity, passing rewards to the callback. Both
 * kinds attach a paid-event listener and store the ad in owner.rewardedAds under placementId, and
 * both pass load-failure messages to the callback.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadHandler extends RewardedAdLoadCallback {
    public final int kind;
    public final Activity activity;
    public final AdCallback callback;
    public final String placementId;
    public final AdCache2 owner;

    public RewardedAdLoadHandler(AdCache2 owner, String placementId, AdCallback callback, Activity activity, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.placementId = placementId;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(adError);
                // Kind 0 calls the callback without a null check, so it needs a non-null callback;
                // the other branch tolerates null.
                this.callback.onLoadFailed(adError.getMessage());
                return;
            default:
                super.onAdFailedToLoad(adError);
                AdCallback adCallback = this.callback;
                if (adCallback != null) {
                    adCallback.onLoadFailed(adError.getMessage());
                    return;
                }
                return;
        }
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        switch (this.kind) {
            case 0:
                super.onAdLoaded(ad);
                String str = this.placementId;
                // The listener gets 0 here and 1 in the showing branch, matching this handler's
                // kind.
                ad.setOnPaidEventListener(new RewardedPaidListener(str, ad, 0));
                // The callback runs before the ad is cached, so looking up this placement in
                // rewardedAds from onLoaded will not find this ad yet.
                this.callback.onLoaded(ad);
                this.owner.rewardedAds.put(str, ad);
                return;
            default:
                super.onAdLoaded(ad);
                String placement = this.placementId;
                ad.setOnPaidEventListener(new RewardedPaidListener(placement, ad, 1));
                this.owner.rewardedAds.put(placement, ad);
                // Set before show so that every full-screen event from this showing reaches the
                // callback.
                ad.setFullScreenContentCallback(new FullScreenCallback(null, placement, this.callback, 1));
                ad.show(this.activity, rewardItem -> {
                    // Re-reads the field when the reward arrives, so a null callback silently
                    // drops the reward.
                    if (this.callback != null) {
                        this.callback.onRewarded(rewardItem.getAmount(), rewardItem.getType());
                    }
                });
                if (AdConfig2.debug) {
                    DebugLogger.log("rv " + placement);
                }
                return;
        }
    }
}
