package com.ixvonix.lib;

import com.norsalix.art.ad.AdManager;

/**
 * The rewarded ad of one placement (AdManager's MAX rewarded ad): ready, or loaded, when it can be
 * shown.
 */
public final class RewardAd {
    public final String placement;

    public RewardAd(String placement) {
        this.placement = placement;
    }

    public boolean isReady() {
        return AdManager.isRewardAdReady(placement);
    }

    public boolean isLoaded() {
        return isReady();
    }
}
