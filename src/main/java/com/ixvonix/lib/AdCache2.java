package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import java.util.HashMap;

/**
 * The AdMob ads loaded ahead of their showing, by ad unit id (one instance,
 * ConstantsHolder2.INSTANCE): native ads, Ad Manager (ADX) banner views (and those still
 * loading), interstitials and rewarded ads, with the load state of each id. A shown ad is taken out
 * of its map, so the next request for that id loads a new one. LOCK guards the load states;
 * nativeAdCallback hears the events of the native ad shown last.
 */
public final class AdCache2 {
    public static final Object LOCK = new Object();
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static AdCallback nativeAdCallback;

    public final HashMap<String, Object> nativeAds = new HashMap<>();
    public final HashMap<String, Object> adxViews = new HashMap<>();
    public final HashMap<String, Object> loadingAdxViews = new HashMap<>();
    public final HashMap<String, Object> interstitialAds = new HashMap<>();
    public final HashMap<String, Object> rewardedAds = new HashMap<>();
    public final HashMap<String, AdLoadState> loadStates = new HashMap<>();
    /** Weak references to the callers waiting on an ad, by the hash code of its unit id. */
    public final HashMap<Integer, Object> references = new HashMap<>();

    public boolean isInterstitialReady(String adId) {
        return adId != null && interstitialAds.get(adId) != null;
    }

    /**
     * The revenue that a shown AdMob ad of the unit adId (of the format, e.g. "Rewarded") earned,
     * as the SDK's paid event reports it: sent to analytics as "ad_paid" with the value in micros,
     * its currency and precision, and the mediation adapter that served it.
     */
    public static void logPaidEvent(AdValue adValue, String adId, String format, ResponseInfo responseInfo) {
        Bundle params = new Bundle();
        params.putString("ad_unit", adId);
        params.putString("ad_format", format);
        params.putLong("value_micros", adValue.getValueMicros());
        params.putString("currency", adValue.getCurrencyCode());
        params.putInt("precision", adValue.getPrecisionType());
        if (responseInfo != null) {
            params.putString("adapter", responseInfo.getMediationAdapterClassName());
        }
        AnalyticsLogger.logEvent(params, "ad_paid");
    }

    /**
     * Starts loading a native ad of the unit adId unless ads are off, one is kept already or one
     * is loading; a loaded ad is kept under its unit id.
     */
    public void preloadNative(Context context, final String adId) {
        if (!AdConfig2.enabled || context == null || adId == null || adId.isEmpty() || nativeAds.get(adId) != null) {
            return;
        }
        synchronized (LOCK) {
            if (loadStates.get(adId) == AdLoadState.LOADING) {
                return;
            }
            loadStates.put(adId, AdLoadState.LOADING);
        }
        AdLoader loader = new AdLoader.Builder(context, adId)
                .forNativeAd(nativeAd -> {
                    nativeAds.put(adId, nativeAd);
                    synchronized (LOCK) {
                        loadStates.put(adId, AdLoadState.LOADED);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        synchronized (LOCK) {
                            loadStates.remove(adId);
                        }
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    public void disable() {
        handleDisabled();
    }

    /** Ads are off: nothing loaded is kept and no id counts as loading. */
    public void handleDisabled() {
        synchronized (LOCK) {
            loadStates.clear();
        }
        nativeAds.clear();
        adxViews.clear();
        loadingAdxViews.clear();
        interstitialAds.clear();
        rewardedAds.clear();
    }
}
