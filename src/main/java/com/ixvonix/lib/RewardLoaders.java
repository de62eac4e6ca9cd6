package com.ixvonix.lib;

/** Makes a screen's rewarded-ad loader. */
public final class RewardLoaders {
    private RewardLoaders() {
    }

    public static RewardLoader create() {
        return new RewardLoader();
    }
}
