package com.ixvonix.lib;

import com.norsalix.art.ad.AdManager;

/**
 * The app's shared ad units. interstitial is the MAX interstitial that AdManager loads and shows
 * (the one the splash type "max_ins_ad" uses); it is ready while ads are on and a loaded ad waits.
 */
public final class AdRegistry {
    public static AdInstance interstitial = AdManager::isInterstitialReady;

    private AdRegistry() {
    }
}
