package com.ixvonix.lib;

/**
 * The store screen's side of its "watch an ad" offers: true picks the rewarded ad and false the
 * interstitial; onAdResult reports whether the ad was watched to the end.
 */
public interface AdStoreListener {
    boolean isAdLoaded(boolean rewarded);

    void showAd(boolean rewarded);

    void onAdResult(boolean completed);
}
