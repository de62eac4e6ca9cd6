/*
 * Records once, at class load, whether the runtime provides java.lang.ClassValue; any throwable
 * while loading it counts as unavailable.
 */
package com.ixvonix.lib;

public abstract class ClassValueSupport {
    public static final boolean CLASS_VALUE_AVAILABLE = isClassValueAvailable();

    private static boolean isClassValueAvailable() {
        boolean z;
        try {
            Class.forName("java.lang.ClassValue");
            z = true;
        } catch (Throwable th) {
            z = false;
        }
        return z;
    }
}
