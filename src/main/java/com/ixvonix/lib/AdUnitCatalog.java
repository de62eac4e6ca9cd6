package com.ixvonix.lib;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The ad units the ad spaces are built from: the ids of the MAX rewarded units (the strings
 * "max_ad_id_reward_video" and "max_ad_id_reward_video_2", blank ones left out), resolved once.
 */
public final class AdUnitCatalog {
    private static final Lazy<Object> rewardedIds = LazyKt.lazy(() -> new AdSpaceConfigSupplier(2).invoke());

    private AdUnitCatalog() {
    }

    /** The MAX rewarded unit ids, in the order the spaces try them. */
    @SuppressWarnings("unchecked")
    public static List<String> allIds() {
        return (List<String>) rewardedIds.getValue();
    }
}
