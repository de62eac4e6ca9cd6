package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.ad.AdManager;

/**
 * The rewarded video ad as the special-card and theme unlocks ask for it (AdManager's): the
 * current ad, readiness, a listener registered for the unlock placement's next showing, loading
 * and showing by placement.
 */
public final class RewardVideoAds {
    private static final String UNLOCK = "unlock";

    /** The unlock placement's rewarded ad. */
    public static final RewardVideoAd currentAd = new RewardVideoAd(UNLOCK);

    private RewardVideoAds() {
    }

    public static boolean isReady() {
        return AdManager.isRewardAdReady(UNLOCK);
    }

    public static void setListener(AdCallback listener) {
        AdManager.listen(listener, UNLOCK);
    }

    public static void setCallback(AdCallback callback) {
        AdManager.listen(callback, UNLOCK);
    }

    public static void load(Activity activity, String placement) {
        AdManager.loadRewardedAd(activity, placement, null);
    }

    /** Shows the placement's ready ad to the listener registered for it. */
    public static boolean show(String placement) {
        return AdManager.showListened(placement);
    }
}
