package com.ixvonix.lib;

import com.applovin.mediation.ads.MaxInterstitialAd;

/** Holds the MAX interstitial ad that a screen loads and shows. */
public final class InterstitialAdManager {
    public final MaxInterstitialAd interstitialAd;

    public InterstitialAdManager(MaxInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }
}
