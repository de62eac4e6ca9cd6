// Stand-in for AppLovin's com.applovin.mediation.ads.MaxAdView (AppLovin MAX SDK, not served
// here): an empty banner view. loadAd answers onAdLoaded with a blank ad (or onAdLoadFailed with
// no fill when standin.AdStandIn.fill is off); it shows nothing.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

import java.util.HashMap;
import java.util.Map;

import standin.AdStandIn;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean autoRefresh = true;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /**
     * The parameters are stored, but nothing in this stub reads them, unlike MAX, which passes
     * them to the ad request.
     */
    public void setLocalExtraParameter(String key, Object value) {
        localExtraParameters.put(key, value);
    }

    /**
     * Nothing in this stub reads autoRefresh, so the flag has no effect. MAX reloads a banner on a
     * timer, but here a new ad comes only when loadAd is called again.
     */
    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            MaxAdViewAdListener l = listener;
            if (destroyed || l == null) return;
            if (AdStandIn.fill) {
                BlankMaxAd ad = new BlankMaxAd(adUnitId, MaxAdFormat.BANNER);
                l.onAdLoaded(ad);
                l.onAdDisplayed(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            } else {
                l.onAdLoadFailed(adUnitId, BlankMaxAd.noFill());
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
