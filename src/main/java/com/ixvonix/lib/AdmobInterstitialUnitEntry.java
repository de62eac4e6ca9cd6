package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * An AdMob interstitial unit of an ad space. A load reports the ad (onResult) or the SDK's message
 * (onError); a showing reports shown and the end (onDismiss). The shown ad is used up; with reload set the unit loads the next one
 * as the showing ends.
 */
public final class AdmobInterstitialUnitEntry extends AdType2 {
    public static final Companion instance = new Companion();

    public InterstitialAd ad;

    public AdmobInterstitialUnitEntry(String adId, boolean reload) {
        super(adId, reload);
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
        InterstitialAd.load(context, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                ad = interstitialAd;
                markLoaded();
                if (callback != null) {
                    callback.onResult(interstitialAd);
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
        InterstitialAd shown = ad;
        if (shown == null) {
            if (callback != null) {
                callback.onError("no ad loaded");
            }
            return;
        }
        ad = null;
        markShown();
        shown.setFullScreenContentCallback(new AdmobShowCallback(this, activity.getApplicationContext(), callback));
        shown.show(activity);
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
