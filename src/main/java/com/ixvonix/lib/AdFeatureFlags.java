package com.ixvonix.lib;

/** Ad features of this build. */
public final class AdFeatureFlags {
    /** The picture unlock orders one rewarded unit ("max_ad_id_reward_video") only. */
    public static boolean singleRewardUnit = true;

    private AdFeatureFlags() {
    }
}
