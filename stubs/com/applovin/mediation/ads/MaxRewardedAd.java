// Stand-in for AppLovin's com.applovin.mediation.ads.MaxRewardedAd (AppLovin MAX SDK, not served
// here). One instance per ad unit. loadAd answers onAdLoaded with a blank ad (or onAdLoadFailed
// with no fill when standin.AdStandIn.fill is off); showAd on a loaded ad answers onAdDisplayed,
// onUserRewarded and onAdHidden, in that order, and the ad must be loaded again afterwards.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

import standin.AdStandIn;

public final class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private BlankMaxAd loaded;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            MaxRewardedAdListener l = listener;
            if (AdStandIn.fill) {
                loaded = new BlankMaxAd(adUnitId, MaxAdFormat.REWARDED);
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

    /**
     * The activity is ignored here, whereas MAX presents the ad over it.
     */
    public void showAd(Activity activity) {
        BlankMaxAd ad = loaded;
        MaxRewardedAdListener l = listener;
        if (ad == null) {
            if (l != null) AdStandIn.post(() -> l.onAdDisplayFailed(new BlankMaxAd(adUnitId, MaxAdFormat.REWARDED), BlankMaxAd.noFill()));
            return;
        }
        loaded = null;
        AdStandIn.post(() -> {
            if (l == null) return;
            l.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            // The reward is fixed at an amount of 1 with an empty label, and it is given at once.
            // MAX grants it only after the user has watched the ad.
            l.onUserRewarded(ad, BlankMaxAd.reward());
            l.onAdHidden(ad);
        });
    }

    public void destroy() {
        synchronized (MaxRewardedAd.class) {
            INSTANCES.remove(adUnitId);
        }
        loaded = null;
        listener = null;
    }
}
