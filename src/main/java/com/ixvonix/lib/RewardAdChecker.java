package com.ixvonix.lib;

import com.norsalix.art.ad.AdManager;

/** Whether the rewarded ad of a placement is ready (AdManager's). */
public final class RewardAdChecker {
    private RewardAdChecker() {
    }

    public static boolean isReady(String placement) {
        return AdManager.isRewardAdReady(placement);
    }
}
