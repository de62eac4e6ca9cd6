package com.ixvonix.lib;

/**
 * A radial gradient's centre at a fixed offset (in pixels) along its axis.
 */
public final class FixedValue extends AdRewardDisplay {
    public final float value;

    public FixedValue(float value) {
        this.value = value;
    }
}
