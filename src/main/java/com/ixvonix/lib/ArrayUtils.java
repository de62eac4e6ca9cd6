package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static java.lang.Float maxOrNull(java.lang.Float[] p0) {
        return kotlin.collections.ArraysKt.maxOrNull(p0);
    }

    public static java.lang.Float minOrNull(java.lang.Float[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static <T> java.util.List<T> toList(T[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }
}
