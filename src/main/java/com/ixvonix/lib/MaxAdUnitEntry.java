package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * A MAX interstitial unit of an ad space. MAX makes an interstitial for an activity, so a load
 * from another context fails. A load reports the ad (onResult) or the SDK's message (onError); a
 * showing reports shown and the end (onDismiss). With reload set the unit loads the next ad as
 * the showing ends.
 */
public final class MaxAdUnitEntry extends AdType2 {
    public static final Companion instance = new Companion();
    /** Unit id -> the revenue of the unit's last loaded ad. */
    public static final Map<String, Double> revenueByUnit = new HashMap<>();

    public MaxInterstitialAd ad;
    public AdCallback loadCallback;
    public AdCallback showCallback;
    /** The activity the ad is showing over; null when no ad shows. */
    public Reference activityRef;
    private boolean retried;

    public MaxAdUnitEntry(String adId, boolean reload) {
        super(adId, reload);
    }

    @Override
    public boolean isLoaded() {
        return ad != null && ad.isReady();
    }

    @Override
    public void load(Context context, AdCallback callback) {
        if (StringUtils.isBlank(adId) || !(context instanceof Activity)) {
            if (callback != null) {
                callback.onError(StringUtils.isBlank(adId) ? "ad id is blank" : "MAX interstitials load for an activity");
            }
            return;
        }
        if (ad == null || ad.getActivity() != context) {
            if (ad != null) {
                ad.destroy();
            }
            ad = new MaxInterstitialAd(adId, (Activity) context);
            ad.setListener(new Listener());
        }
        loadCallback = callback;
        markLoading();
        ad.loadAd();
    }

    @Override
    public void show(Activity activity, AdCallback callback) {
        if (!isLoaded()) {
            if (callback != null) {
                callback.onError("no ad loaded");
            }
            return;
        }
        showCallback = callback;
        activityRef = new WeakReference<>(activity);
        markShown();
        ad.showAd();
    }

    /** Drops the ad made for this activity (a later load makes a new one). */
    public void detach(Activity activity) {
        if (ad != null && ad.getActivity() == activity) {
            ad.destroy();
            ad = null;
        }
    }

    /** With reload set, loads the next ad for the activity. */
    public void reload(Activity activity) {
        if (reload) {
            load(activity, null);
        }
    }

    /** A failed load is tried once more; a second failure in a row ends there. */
    public void retryLoad(Context context, String message, AdCallback callback) {
        AppLog.i("MaxAdUnitEntry", adId + " load failed: " + message);
        if (retried) {
            retried = false;
            return;
        }
        retried = true;
        load(context, callback);
    }

    @Override
    public void release() {
        if (ad != null) {
            ad.destroy();
        }
        ad = null;
        loadCallback = null;
        showCallback = null;
        markIdle();
    }

    private final class Listener implements MaxAdListener {
        @Override
        public void onAdLoaded(MaxAd maxAd) {
            markLoaded();
            retried = false;
            updateRevenue(maxAd.getRevenue());
            AdCallback callback = loadCallback;
            loadCallback = null;
            if (callback != null) {
                callback.onResult(ad);
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            markIdle();
            AdCallback callback = loadCallback;
            loadCallback = null;
            if (callback != null) {
                callback.onError(error.getMessage());
            }
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            if (showCallback != null) {
                showCallback.onShow();
            }
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            if (showCallback != null) {
                showCallback.onClick();
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
            markIdle();
            AdCallback callback = showCallback;
            showCallback = null;
            if (callback != null) {
                callback.onError(error.getMessage());
            }
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            markIdle();
            activityRef = null;
            AdCallback callback = showCallback;
            showCallback = null;
            if (callback != null) {
                callback.onDismiss();
            }
            if (reload && ad != null) {
                markLoading();
                ad.loadAd();
            }
        }
    }

    /** The unit kind's companion (its callers touch it before building a unit). */
    public static final class Companion {
        private Companion() {
        }
    }
}
