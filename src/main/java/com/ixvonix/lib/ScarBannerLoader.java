/*
 * Pairs a SCAR banner handler with a BannerAdSource and gives them a BannerAdCallback created with
 * this object and mode 0.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerLoader extends ScarAdListener {
    public final ScarBannerAdHandler adHandler;
    public final BannerAdSource loader;

    /**
     * Field initializers run before the constructor body, so adHandler and loader are still null
     * while BannerAdCallback's constructor runs.
     */
    public final BannerAdCallback callback = new BannerAdCallback(this, 0);

    public ScarBannerLoader(ScarBannerAdHandler adHandler, BannerAdSource loader) {
        this.adHandler = adHandler;
        this.loader = loader;
    }
}
