package com.ixvonix.lib;

/**
 * Steps of compiled Kotlin code gathered in one place.
 */
public final class KotlinCastUtils {
    private KotlinCastUtils() {
    }

    /** The hash of an Int, which is the value itself. */
    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
