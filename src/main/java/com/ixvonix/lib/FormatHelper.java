package com.ixvonix.lib;

import java.util.Arrays;

/**
 * String.format over the first count arguments of an array (the form Kotlin's String.format
 * compiles to); the last argument names the call for null checks and is not used.
 */
public final class FormatHelper {
    private FormatHelper() {
    }

    public static String format(Object[] args, int count, String format, String callName) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
