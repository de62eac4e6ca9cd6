package com.ixvonix.lib;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.norsalix.art.ad.AppOpenManager;

/**
 * The showing of one cached AdMob full-screen ad of the unit adId (kind 0 an interstitial, 1 a
 * rewarded ad, 2 an app-open ad of manager): it reports shown, impressions, clicks and the end to
 * the callback. A shown ad is used up: when its showing ends, or fails, a rewarded ad leaves the
 * cache and an app-open ad leaves the manager, which no longer counts as showing.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final String adId;
    public final AdCallback callback;
    public final int kind;

    public FullScreenCallback(AppOpenManager manager, String adId, AdCallback callback, int kind) {
        this.manager = manager;
        this.adId = adId;
        this.callback = callback;
        this.kind = kind;
    }

    private void release() {
        if (kind == 1) {
            ConstantsHolder2.INSTANCE.rewardedAds.remove(adId);
        } else if (kind == 2 && manager != null) {
            manager.isShowingAd = false;
            manager.adCache.remove(adId);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (kind == 2 && manager != null) {
            manager.isShowingAd = true;
        }
        if (callback != null) {
            callback.onShown();
        }
    }

    @Override
    public void onAdImpression() {
        if (callback != null) {
            callback.onImpression();
        }
    }

    @Override
    public void onAdClicked() {
        if (callback != null) {
            callback.onClick();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        release();
        if (callback != null) {
            callback.onFail(adError.getMessage());
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        release();
        if (callback != null) {
            callback.onClose();
        }
    }
}
