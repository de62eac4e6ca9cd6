/*
 * Takes a freshly loaded native ad and, when AdConfig2.enabled is set, stores it in the shared
 * cache under adKey, marks that key LOADED and attaches a paid-event listener; otherwise it only
 * calls onLoadSkipped on the cache.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdCache2 cache;
    public final String adKey;

    public AdLoadedListener(AdCache2 cache, String adKey) {
        this.cache = cache;
        this.adKey = adKey;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (!AdConfig2.enabled) {
            cache.onLoadSkipped();
        } else {
            // 缓存广告
            cache.ads.put(adKey, nativeAd);
            // Only the load-state write is guarded by the class-wide AdCache2.LOCK; the ads map
            // put above runs outside it.
            synchronized (AdCache2.LOCK) {
                cache.loadStates.put(adKey, AdLoadState.LOADED);
            }
            // 设置收益监听器
            nativeAd.setOnPaidEventListener(new PaidEventListener(adKey, nativeAd, 0));
        }
    }
}
