package com.ixvonix.lib;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * One AdMob interstitial load of the unit adId ahead of its showing: a loaded ad is kept in the
 * cache under its unit id and reported to the callback; a failure is reported with the SDK's
 * message.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdCache2 owner;
    public final String adId;
    public final AdCallback callback;

    public InterstitialLoadCallback(AdCache2 owner, String adId, AdCallback callback) {
        this.owner = owner;
        this.adId = adId;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        owner.interstitialAds.put(adId, ad);
        if (callback != null) {
            callback.onLoaded(ad);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (callback != null) {
            callback.onLoadFailed(loadAdError.getMessage());
        }
    }
}
