package com.ixvonix.lib;

/** A admob_reward_ad unit: the mediation JSON's type "admob_reward_ad". */
public class AdmobRewardAdUnit extends RewardAdUnit {
    public static final String TYPE = "admob_reward_ad";

    /** A unit whose id the remote config gave. */
    public AdmobRewardAdUnit(String id) {
        this(id, true);
    }

    public AdmobRewardAdUnit(String id, boolean fromRemote) {
        super(id, fromRemote);
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
