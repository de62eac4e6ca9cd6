package com.ixvonix.lib;

/**
 * Steps of a generated hashCode: each adds one field's hash to the running seed and multiplies by
 * the multiplier (31).
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** (seed + hash of value) * multiplier. */
    public static int hashInt(int value, int seed, int multiplier) {
        return (seed + Integer.hashCode(value)) * multiplier;
    }

    /** (seed + hash of value) * multiplier. */
    public static int hashLong(int seed, int multiplier, long value) {
        return (seed + Long.hashCode(value)) * multiplier;
    }
}
