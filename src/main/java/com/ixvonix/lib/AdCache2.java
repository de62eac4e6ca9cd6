package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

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

    public boolean isInterstitialReady(String adId) {
        return adId != null && interstitialAds.get(adId) != null;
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
