/*
 * An abstract AdType2 subtype that passes its key and enabled flag to AdType2.
 */
package com.ixvonix.lib;

public abstract class RewardedAdType extends AdType2 {
    public RewardedAdType(String key, boolean enabled) {
        super(key, enabled);
    }
}
