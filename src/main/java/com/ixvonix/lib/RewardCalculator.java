package com.ixvonix.lib;

/**
 * Diamonds for a reached daily quest level, as the daily quest reward window
 * (DiamondRewardFinishActivity) grants them: 2 for level 10, 1 for any other.
 */
public final class RewardCalculator {
    private RewardCalculator() {
    }

    public static int coinsForLevel(int level) {
        return level == 10 ? 2 : 1;
    }
}
