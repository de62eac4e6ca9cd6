/*
 * Reports a failed initialisation to an Audience Network listener when run: the stored error is
 * turned into an init result by DynamicLoaderFactory.createErrorInitResult, and that result is
 * passed to onInitialized, once per run.
 */
package com.ixvonix.lib;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class InitErrorRunnable implements Runnable {

    public final AudienceNetworkAds.InitListener initListener;
    public final Throwable error;

    public InitErrorRunnable(AudienceNetworkAds.InitListener initListener, Throwable error) {
        this.initListener = initListener;
        this.error = error;
    }

    @Override
    public final void run() {
        AudienceNetworkAds.InitResult result = DynamicLoaderFactory.createErrorInitResult(error);
        initListener.onInitialized(result);
    }
}
