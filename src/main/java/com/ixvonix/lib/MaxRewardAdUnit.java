package com.ixvonix.lib;

/** A max_reward_ad unit: the mediation JSON's type "max_reward_ad". */
public class MaxRewardAdUnit extends RewardAdUnit {
    public static final String TYPE = "max_reward_ad";

    public MaxRewardAdUnit(String id, boolean fromRemote) {
        super(id, fromRemote);
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
