package com.ixvonix.lib;

/**
 * Float arithmetic folded into one call.
 */
public final class FloatOps {
    private FloatOps() {
    }

    /** (a - b) * t + c; with c == b this is the linear interpolation from b to a at t. */
    public static float combine(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
