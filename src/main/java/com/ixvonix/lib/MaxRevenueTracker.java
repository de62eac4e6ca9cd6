package com.ixvonix.lib;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The revenue listener that every MAX rewarded ad of the ad spaces shares (made on first use): it
 * keeps what the network last paid for an ad unit, so that MaxRewardedAdWrapper can report the
 * worth of its loaded ad.
 */
public final class MaxRevenueTracker implements MaxAdRevenueListener {
    public static final Lazy<MaxAdRevenueListener> revenueListener = LazyKt.lazy(MaxRevenueTracker::new);

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        MaxRewardedAdWrapper.revenueByAdId.put(ad.getAdUnitId(), ad.getRevenue());
    }
}
