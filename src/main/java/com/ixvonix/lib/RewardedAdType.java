package com.ixvonix.lib;

public abstract class RewardedAdType extends AdUnit {
    public RewardedAdType(String key, boolean enabled) {
        super(key, enabled);
    }
}
