package com.ixvonix.lib;

/** A rewarded-video ad unit. */
public abstract class RewardAdUnit extends AdUnit {
    protected RewardAdUnit(String id, boolean fromRemote) {
        super(id, fromRemote);
    }
}
