package com.ixvonix.lib;

/**
 * A radial gradient's centre at a fraction of the size along its axis (0.5 is the middle).
 */
public final class RelativeValue extends AdRewardDisplay {
    public final float fraction;

    public RelativeValue(float fraction) {
        this.fraction = fraction;
    }
}
