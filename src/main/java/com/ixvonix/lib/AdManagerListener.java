/*
 * Relays ad view events for one ad unit from the ads SDK to an AdCallback and keeps the owning
 * AdCache2's per-unit bookkeeping in step. A unit counts as loading while its view sits in
 * owner.loadingAdxViews. A successful load moves the view into owner.adxViews and marks loadStates
 * LOADED, while a failure drops both the loading entry and the load state, with loadStates written
 * under AdCache2.LOCK. Click, close, impression and open events pass straight through.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AdManagerListener extends AdListener {
    public final AdCache2 owner;
    public final AdCallback listener;
    public final String adUnitId;
    public final AdManagerAdView adView;

    public AdManagerListener(AdCache2 owner, AdCallback listener, String adUnitId, AdManagerAdView adView) {
        super();
        this.owner = owner;
        this.listener = listener;
        this.adUnitId = adUnitId;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked() {
        this.listener.onClicked();
    }

    @Override
    public final void onAdClosed() {
        this.listener.onClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        // Cleanup runs only while the unit is still registered as loading; the failure callback
        // below fires either way.
        if (this.owner.loadingAdxViews.get(this.adUnitId) != null) {
            synchronized (AdCache2.LOCK) {
                this.owner.loadStates.remove(this.adUnitId);
            }
            this.owner.loadingAdxViews.remove(this.adUnitId);
        }
        // The callback gets only the numeric code, so code 3 arrives as "Error code: 3".
        this.listener.onFailed("Error code: " + error.getCode());
    }

    @Override
    public final void onAdImpression() {
        this.listener.onImpression();
    }

    @Override
    public final void onAdLoaded() {
        if (!AdConfig2.enabled) {
            this.owner.disable();
            this.listener.onFailed("Ad Not Enabled");
            return;
        }
        // Removing the entry from loadingAdxViews makes a second load callback for the same unit a
        // no-op, so onLoaded fires only once.
        AdManagerAdView view = (AdManagerAdView) this.owner.loadingAdxViews.remove(this.adUnitId);
        if (view != null) {
            this.owner.adxViews.put(this.adUnitId, view);
            synchronized (AdCache2.LOCK) {
                this.owner.loadStates.put(this.adUnitId, AdLoadState.LOADED);
            }
            this.listener.onLoaded(this.adView);
        }
    }

    @Override
    public final void onAdOpened() {
        this.listener.onOpened();
    }
}
