package com.ixvonix.lib;

/**
 * Null checks that the compiled Kotlin code calls (the Kotlin runtime's Intrinsics under this name).
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
