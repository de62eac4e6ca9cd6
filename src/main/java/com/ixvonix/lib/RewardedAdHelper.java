package com.ixvonix.lib;

import com.norsalix.art.ad.AdManager;

/** Whether the rewarded ad of a placement is ready (AdManager's). */
public final class RewardedAdHelper {
    private RewardedAdHelper() {
    }

    public static boolean isReady(String placement) {
        return AdManager.isRewardAdReady(placement);
    }
}
