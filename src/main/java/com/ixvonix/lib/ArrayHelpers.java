package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> T first(T[] p0) {
        return kotlin.collections.ArraysKt.first(p0);
    }

    public static <T> java.util.List<T> listOf(T p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }
}
