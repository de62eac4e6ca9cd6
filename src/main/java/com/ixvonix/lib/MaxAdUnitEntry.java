package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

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

    public MaxInterstitialAd ad;
    public AdCallback loadCallback;
    public AdCallback showCallback;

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
        markShown();
        ad.showAd();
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
