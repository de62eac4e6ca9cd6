package com.ixvonix.lib;

import com.norsalix.art.ad.AdManager;

/**
 * The rewarded ad as the daily screen asks for it: readiness of a placement, the callback its next
 * showing reports to, and showing it at once to a callback. The ad itself is AdManager's.
 */
public final class RewardedAdManager {
    public static final RewardedAdManager instance = new RewardedAdManager();

    private RewardedAdManager() {
    }

    public static boolean isReady(String placement) {
        return AdManager.isRewardAdReady(placement);
    }

    public static void registerCallback(AdCallback callback, String placement) {
        AdManager.listen(callback, placement);
    }

    /** Shows the placement's ready ad, reporting to the callback; false when none is ready. */
    public boolean showAd(AdCallback callback, String placement, boolean flag) {
        AdManager.listen(callback, placement);
        return AdManager.showListened(placement);
    }
}
