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

    /** Adds revenue to the MAX revenue accumulated on this device ("prefAccumulateMaxRevenue"). */
    public static void report(float revenue) {
        android.content.SharedPreferences prefs = Prefs.preferences();
        prefs.edit().putFloat("prefAccumulateMaxRevenue", prefs.getFloat("prefAccumulateMaxRevenue", 0f) + revenue).apply();
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        MaxRewardedAdWrapper.revenueByAdId.put(ad.getAdUnitId(), ad.getRevenue());
    }
}
