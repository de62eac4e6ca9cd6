/*
 * Bridges AppLovin MAX banner events to the app's optional AdCallback. The load callbacks first
 * check that the weakly held context is still valid and drop the event if it is not. On a
 * successful load, the counter is bumped and the loaded view is handed over. The display callback
 * writes debug logs, logs one show event per registered banner entry and records a banner
 * impression. The collapse, expand, hide and display-failure callbacks only check their arguments.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import java.lang.ref.WeakReference;
import java.util.Collection;

public final class BannerAdListener implements MaxAdViewAdListener {
    /**
     * Read in both load callbacks; a cleared reference or an invalid context makes them return
     * without calling the callback.
     */
    public final WeakReference contextRef;
    /**
     * May be null, so every use is guarded.
     */
    public final AdCallback callback;
    public final MaxAdView adView;
    public final BaseBannerAdView bannerView;
    public final AdSlot adSlot;
    public final Context context;

    public BannerAdListener(WeakReference ref, AdCallback adCallback, MaxAdView maxAdView, BaseBannerAdView baseBannerAdView, AdSlot adSlot, Context context) {
        this.contextRef = ref;
        this.callback = adCallback;
        this.adView = maxAdView;
        this.bannerView = baseBannerAdView;
        this.adSlot = adSlot;
        this.context = context;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        RuntimeChecks.checkNotNullParameter(maxAd, "ad");
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onClicked();
        }

    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        RuntimeChecks.checkNotNullParameter(maxAd, "ad");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        RuntimeChecks.checkNotNullParameter(maxAd, "ad");
        RuntimeChecks.checkNotNullParameter(maxError, "error");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        RuntimeChecks.checkNotNullParameter(maxAd, "ad");
        if (DimenUtils.adDebugEnabled) {
            AdDebugLog.logShown("max banner " + maxAd.getAdUnitId());
        }

        // In banner debug mode, this slot's key is removed from instancesByKey, but only when a
        // banner view was supplied.
        if (BuildFlags.bannerDebug) {
            if (this.bannerView != null) {
                BaseBannerAdView.instancesByKey.remove(this.adSlot.key);
            }

            Logger2.log("BannerAdView", "loadMaxBanner AD_TYPE_MAX_BANNER_AD ad displayed");
        }

        // Each value of instancesByHash is treated as a type string, producing one BannerAd_show
        // event per registered entry.
        Collection values = BaseBannerAdView.instancesByHash.values();
        RuntimeChecks.checkNotNullExpressionValue(values, "<get-values>(...)");

        for (String type : (Collection<String>) values) {
            AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
            Analytics.logEvent("type", type, "BannerAd_show");
        }

        int count = AdImpressionTracker.count;
        AdFormat format = AdFormat.BANNER;
        // The impression is recorded against the strong context field, not the weak reference
        // checked on load.
        AdImpressionTracker.recordImpression(this.context, format);
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        RuntimeChecks.checkNotNullParameter(maxAd, "ad");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        RuntimeChecks.checkNotNullParameter(maxAd, "ad");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        RuntimeChecks.checkNotNullParameter(adUnitId, "adUnitId");
        RuntimeChecks.checkNotNullParameter(maxError, "error");
        // A failure that arrives after the context is gone is not reported to the callback.
        if (!Closer.isContextValid((Context)this.contextRef.get())) {
            return;
        }

        if (DimenUtils.adDebugEnabled) {
            AdDebugLog.logFailed("max banner " + adUnitId);
        }

        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            // The message joins the unit id and the error's text, for example "max unitA, err:"
            // followed by the error.
            adCallback.onFailed("max " + adUnitId + ", err:" + maxError);
        }

    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        RuntimeChecks.checkNotNullParameter(maxAd, "ad");
        // This log is written before the context check, so it appears even for loads that are then
        // dropped.
        Logger2.log("BannerAdView", "loadMaxBanner onAdLoaded networkName=" + maxAd.getNetworkName() + " requestLatencyMillis=" + maxAd.getRequestLatencyMillis());
        if (!Closer.isContextValid((Context)this.contextRef.get())) {
            return;
        }

        // The loaded-banner count is bumped before the callback runs, and only when the context is
        // still valid.
        BannerLoadCounter.onBannerLoaded();
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onLoaded(this.adView);
        }

    }
}
