package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class CompareUtils {
    private CompareUtils() {
    }

    public static <T extends java.lang.Comparable<?>> int compareValues(T p0, T p1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(p0, p1);
    }

    public static int compareInts(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

}
