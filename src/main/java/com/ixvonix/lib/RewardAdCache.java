package com.ixvonix.lib;

import com.norsalix.art.ad.AdManager;

/**
 * The cached rewarded ad as the ranking screen asks for it: readiness, and the listener of the
 * next showing of a placement. The ad itself is AdManager's.
 */
public final class RewardAdCache {
    private RewardAdCache() {
    }

    public static boolean isReady(String placement) {
        return AdManager.isRewardAdReady(placement);
    }

    public static void setListener(AdCallback listener, String placement) {
        AdManager.listen(listener, placement);
    }
}
