package com.ixvonix.lib;

/**
 * Steps of compiled Kotlin code gathered in one place.
 */
public final class KotlinCastUtils {
    private KotlinCastUtils() {
    }

    /** (base + hash of the array's contents) * multiplier: one array field of a generated hashCode. */
    public static int addArrayHash(int base, int multiplier, int[] values) {
        return (base + java.util.Arrays.hashCode(values)) * multiplier;
    }

    /** The hash of an Int, which is the value itself. */
    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
