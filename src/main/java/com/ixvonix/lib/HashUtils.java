package com.ixvonix.lib;

/**
 * Steps of a generated hashCode: each adds one field's hash to the running seed and multiplies
 * by the multiplier (31), so hashCode() chains them field after field.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (seed + hash of value) * multiplier; a null string adds 0. */
    public static int appendHash(int seed, int multiplier, String value) {
        return (seed + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (seed + value) * multiplier. */
    public static int combine(int value, int seed, int multiplier) {
        return (seed + value) * multiplier;
    }

    /** (seed + hash of value) * multiplier. */
    public static int hashLong(int seed, int multiplier, long value) {
        return (seed + Long.hashCode(value)) * multiplier;
    }
}
