package com.ixvonix.lib;

/**
 * Rewards the app grants outside the stores: hints for the first feedback sent (0 grants none).
 */
public final class RewardConfig {
    public static int feedbackRewardCount = 2;

    private RewardConfig() {
    }
}
