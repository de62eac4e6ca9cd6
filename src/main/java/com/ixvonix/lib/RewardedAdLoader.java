package com.ixvonix.lib;

/** Loads a rewarded ad; rewardListener hears the reward the user earned. */
public final class RewardedAdLoader {
    public RewardListener rewardListener;

    public interface RewardListener {
        void onReward(int amount, String type);
    }
}
