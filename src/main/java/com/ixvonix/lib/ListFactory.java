package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> java.util.List<T> mutableListOf(T... p0) {
        return kotlin.collections.CollectionsKt.mutableListOf(p0);
    }

    public static <T> java.util.List<T> fromArray(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

}
