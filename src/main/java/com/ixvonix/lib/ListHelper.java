package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class ListHelper {
    private ListHelper() {
    }

    public static <T> java.util.Set<T> toSet(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toSet(p0);
    }
}
