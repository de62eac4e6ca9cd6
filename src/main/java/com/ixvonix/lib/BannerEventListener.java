/*
 * Relays one ad key's Smaato banner callbacks to an AdCallback that may be null, and keeps the
 * shared SmaatoBannerCache.bannerViews map in step with them. A load stores the view under adKey
 * and then notifies. A failure or a TTL expiry first reports through onFailed, then destroys
 * whatever view is cached under adKey and removes that entry.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Forwards Smaato banner events to an optional callback and keeps SmaatoBannerCache.bannerViews in step; the
 * cache entry for adKey exists only between a load and a failure or expiry.
 */
public final class BannerEventListener implements BannerView.EventListener {
    /**
     * Cache key, and also the prefix of each onFailed message.
     */
    public final String adKey;
    /**
     * May be null, so every callback checks it before calling it.
     */
    public final AdCallback listener;

    /**
     * adKey must be non-null before a callback that uses the cache fires, because
     * ConcurrentHashMap rejects null keys.
     */
    public BannerEventListener(String adKey, AdCallback adCallback) {
        this.adKey = adKey;
        this.listener = adCallback;
    }

    @Override
    public final void onAdClicked(BannerView bannerView) {
        dq0.j(bannerView, "bannerView");
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onClicked();
        }
    }

    @Override
    public final void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
        dq0.j(bannerView, "bannerView");
        dq0.j(bannerError, "bannerError");
        final String key = this.adKey;
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            // The message is the key, a space, then the error's string form, so key "top" gives
            // "top " followed by bannerError.
            adCallback.onFailed(key + " " + bannerError);
        }
        ConcurrentHashMap banners = SmaatoBannerCache.bannerViews;
        // This destroys the view that the last load stored under this key, which need not be the
        // bannerView passed in.
        final BannerView cachedView = (BannerView) banners.get(key);
        if (cachedView != null) {
            cachedView.destroy();
        }
        // Removing an absent key does nothing, so a failure before any load leaves the map
        // unchanged.
        banners.remove(key);
    }

    @Override
    public final void onAdImpression(BannerView bannerView) {
        dq0.j(bannerView, "bannerView");
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onImpression();
        }
    }

    @Override
    public final void onAdLoaded(BannerView bannerView) {
        dq0.j(bannerView, "bannerView");
        // Caching before notifying lets the callback already find this view in SmaatoBannerCache under
        // adKey.
        SmaatoBannerCache.bannerViews.put(this.adKey, bannerView);
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onLoaded(bannerView);
        }
    }

    @Override
    public final void onAdTTLExpired(BannerView bannerView) {
        dq0.j(bannerView, "bannerView");
        final String key = this.adKey;
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            // Expiry is reported as a failure with a fixed suffix, so key "top" gives "top
            // onAdTTLExpired".
            adCallback.onFailed(key + " onAdTTLExpired");
        }
        ConcurrentHashMap banners = SmaatoBannerCache.bannerViews;
        // Same cleanup as a failed load: destroy the cached view, then drop the entry.
        final BannerView cachedView = (BannerView) banners.get(key);
        if (cachedView != null) {
            cachedView.destroy();
        }
        banners.remove(key);
    }
}
