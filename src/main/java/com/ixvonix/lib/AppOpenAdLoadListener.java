package com.ixvonix.lib;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.norsalix.art.ad.AppOpenManager;

import java.util.Date;

/**
 * One app-open load of AppOpenManager: a loaded ad is cached under its ad unit id with the time it
 * loaded (which decides how long it stays usable), then the optional callback hears the outcome.
 */
public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;
    public final String adId;
    public final AdCallback callback;

    public AppOpenAdLoadListener(AppOpenManager manager, String adId, AdCallback callback) {
        this.manager = manager;
        this.adId = adId;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        this.manager.adCache.put(this.adId, new AppOpenAdHolder(ad, new Date().getTime()));
        if (this.callback != null) {
            this.callback.onAdLoaded(ad);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (this.callback != null) {
            this.callback.onAdLoadFailed(loadAdError.getMessage());
        }
    }
}
