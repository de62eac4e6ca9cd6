package com.ixvonix.lib;

import com.norsalix.art.ad.AdManager;

/**
 * The rewarded video ad of one placement (AdManager's MAX rewarded ad): loaded when it is ready
 * to show.
 */
public final class RewardVideoAd {
    public final String placement;

    public RewardVideoAd(String placement) {
        this.placement = placement;
    }

    public boolean isLoaded() {
        return AdManager.isRewardAdReady(placement);
    }
}
