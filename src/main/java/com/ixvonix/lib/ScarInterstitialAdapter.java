/*
 * Pairs an interstitial ad handler with its adapter config, and creates one load listener and one
 * full-screen callback wrapper, each given this instance and a numeric kind.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdapter extends ScarAdBase {

    public final ScarAdapterConfig adapter;

    public final ScarInterstitialAdHandler handler;

    public ScarInterstitialAdapter(ScarInterstitialAdHandler scarInterstitialAdHandler, ScarAdapterConfig adapterConfig) {
        this.handler = scarInterstitialAdHandler;
        this.adapter = adapterConfig;
    }

    /**
     * Field initializers run before the constructor body, so handler and adapter are still null
     * while these listener constructors run.
     */
    public final InterstitialLoadListener loadListener = new InterstitialLoadListener(this, 0);

    public final FullScreenCallbackWrapper showListener = new FullScreenCallbackWrapper(this, 2);
}
