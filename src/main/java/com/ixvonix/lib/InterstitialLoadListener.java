/*
 * Relays ad load results to one of two owner types, chosen by type: 0 means the owner is an
 * InterstitialCallbackHolder, and any other value means a RewardedCallbackHolder. On success, the
 * owner's listener is told first, then the full-screen callback is attached and the ad is stored
 * in adState. The optional subscriber is notified last. On failure, the listener gets the error
 * code and the error's string form. A type that does not match the owner's class throws
 * ClassCastException.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final Object owner;

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        switch (type) {
            case 0:
                super.onAdLoaded(ad);
                InterstitialCallbackHolder interstitialCallbackHolder = (InterstitialCallbackHolder) owner;
                interstitialCallbackHolder.listener.onAdLoaded();
                // The callback is attached before the ad is published in adState, so code that
                // later reads the ad there finds it already wired.
                ad.setFullScreenContentCallback(interstitialCallbackHolder.fullScreenCallback);
                interstitialCallbackHolder.adState.ad = ad;
                SubscriberHolder subscriber = interstitialCallbackHolder.subscriber;
                if (subscriber != null) {
                    subscriber.onLoaded();
                }
                return;
            default:
                super.onAdLoaded(ad);
                RewardedCallbackHolder rewardedCallbackHolder = (RewardedCallbackHolder) owner;
                rewardedCallbackHolder.listener.onAdLoaded();
                ad.setFullScreenContentCallback(rewardedCallbackHolder.fullScreenCallback);
                rewardedCallbackHolder.adState.ad = ad;
                SubscriberHolder subscriber2 = rewardedCallbackHolder.subscriber;
                if (subscriber2 != null) {
                    subscriber2.onLoaded();
                }
                return;
        }
    }

    public final int type;

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                ((InterstitialCallbackHolder) this.owner).listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                ((RewardedCallbackHolder) this.owner).listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    public InterstitialLoadListener(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }
}
