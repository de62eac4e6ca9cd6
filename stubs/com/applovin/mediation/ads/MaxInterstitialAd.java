// Stand-in for AppLovin's com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX SDK, not
// served here). loadAd answers onAdLoaded with a blank ad (or onAdLoadFailed with no fill when
// standin.AdStandIn.fill is off); showAd on a loaded ad answers onAdDisplayed and onAdHidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

import standin.AdStandIn;

public final class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private BlankMaxAd loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            MaxAdListener l = listener;
            if (AdStandIn.fill) {
                loaded = new BlankMaxAd(adUnitId, MaxAdFormat.INTERSTITIAL);
                if (l != null) l.onAdLoaded(loaded);
            } else {
                loaded = null;
                if (l != null) l.onAdLoadFailed(adUnitId, BlankMaxAd.noFill());
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd() {
        BlankMaxAd ad = loaded;
        MaxAdListener l = listener;
        if (ad == null) {
            if (l != null) AdStandIn.post(() -> l.onAdDisplayFailed(new BlankMaxAd(adUnitId, MaxAdFormat.INTERSTITIAL), BlankMaxAd.noFill()));
            return;
        }
        loaded = null;
        // Unlike MAX, which calls onAdHidden only once the user closes the ad, this stub shows
        // nothing and sends displayed, revenue and hidden back to back.
        AdStandIn.post(() -> {
            if (l == null) return;
            l.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            l.onAdHidden(ad);
        });
    }

    public void destroy() {
        loaded = null;
        listener = null;
    }
}
