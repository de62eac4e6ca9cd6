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
}
