/*
 * Three static loaders share one shape: each first checks AdConfig2.enabled and the slot's ad id,
 * and on either failing reports through the callback without touching an ad SDK. Otherwise it
 * starts a load whose outcome arrives later on the SDK's listener. Only the native path uses
 * shared state, the nativeAds map of ConstantsHolder2.INSTANCE, which it reads from and empties
 * entry by entry. Failure texts passed to onFail are the SDKs' own messages, apart from the early
 * checks' fixed texts.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * The banner slots' loads by network: an AdMob native ad (taken from AdCache2's native ads when
 * the banner may use the cache, else loaded), an AdMob banner and a MAX banner. Each reports the
 * loaded ad (the NativeAd, the AdView, the MaxAdView) or the failure to the slot's callback, once.
 */
public final class TrackingHelper {
    private TrackingHelper() {
    }

    /**
     * Unlike the two banner loaders, this one reports a disabled config and a missing ad id with
     * separate messages.
     */
    public static void loadNativeAd(Context context, AdSlot adSlot, boolean useCache, final AdCallback callback) {
        final String adId = adSlot.adId;
        if (!AdConfig2.enabled) {
            callback.onFail("Ad Not Enabled");
            return;
        }
        if (TextUtils.isEmpty(adId)) {
            callback.onFail("AdUnitId is null, adUnitId: " + adId);
            return;
        }
        AdCache2 adCache = ConstantsHolder2.INSTANCE;
        if (useCache) {
            // remove rather than get, so a cached ad goes to one caller only; on a miss, or when
            // useCache is false, a fresh AdMob load follows.
            Object cached = adCache.nativeAds.remove(adId);
            if (cached != null) {
                callback.onLoaded(cached);
                return;
            }
        }
        // forNativeAd hands the loaded NativeAd straight to onLoaded; the listener only carries
        // failures and clicks.
        AdLoader loader = new AdLoader.Builder(context, adId)
                .forNativeAd(callback::onLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        callback.onFail(loadAdError.getMessage());
                    }

                    @Override
                    public void onAdClicked() {
                        callback.onClick();
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadAdmobBanner(Context context, AdSlot adSlot, final AdCallback callback) {
        String adId = adSlot.adId;
        if (!AdConfig2.enabled || TextUtils.isEmpty(adId)) {
            callback.onFail("Ad Not Enabled or no ad unit id");
            return;
        }
        // The view is built on the application context and handed to the callback only from
        // onAdLoaded, so the caller never gets an empty banner.
        final AdView adView = new AdView(context.getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onLoaded(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                callback.onFail(loadAdError.getMessage());
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadMaxBanner(Context context, AdSlot adSlot, BaseBannerAdView bannerView, final AdCallback callback) {
        String adId = adSlot.adId;
        if (!AdConfig2.enabled || TextUtils.isEmpty(adId)) {
            callback.onFail("Ad Not Enabled or no ad unit id");
            return;
        }
        final MaxAdView adView = new MaxAdView(adId, context);
        adView.setListener(new MaxAdViewAdListener() {
            // Shared by the load and failure callbacks: whichever comes first is the only one
            // reported. For example, a failure after a successful first load is dropped.
            private boolean reported;

            @Override
            public void onAdLoaded(MaxAd ad) {
                // A MAX banner refreshes itself; only its first load goes to the slot.
                if (!reported) {
                    reported = true;
                    callback.onLoaded(adView);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (!reported) {
                    reported = true;
                    callback.onFail(error.getMessage());
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            // Clicks are not gated by reported, so every click reaches the callback.
            @Override
            public void onAdClicked(MaxAd ad) {
                callback.onClick();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }
        });
        // Nothing is reported before this call; until then the view has no ad.
        adView.loadAd();
    }
}
