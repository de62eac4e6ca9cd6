package com.ixvonix.lib;

import com.norsalix.art.ad.AdManager;

/**
 * The rewarded unlock ad as the module event screen asks for it: readiness of a placement, and the
 * callback its next showing reports to. The ad itself is AdManager's.
 */
public final class RewardedAds {
    public static final RewardedAds INSTANCE = new RewardedAds();

    private RewardedAds() {
    }

    public static boolean isReady(String placement) {
        return AdManager.isRewardAdReady(placement);
    }

    public static void listen(AdCallback callback, String placement) {
        AdManager.listen(callback, placement);
    }

    /**
     * Shows the placement's ready rewarded ad at once, reporting to the callback (a placement that
     * is not ready tells the callback the showing failed). The flag is the caller's; it changes
     * nothing here.
     */
    public void show(AdCallback callback, String placement, boolean flag) {
        listen(callback, placement);
        AdManager.showListened(placement);
    }
}
