// Stands in for the Dravivan SDK's Google Play helper (the SDK can't be had): it keeps whether the Play check passed.
package com.dravivan.sdk.ad.utils;

public final class GpUtil {
    public static volatile boolean available;

    private GpUtil() {
    }

    public static void b(boolean passed) {
        available = passed;
    }
}
