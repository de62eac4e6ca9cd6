package com.ixvonix.lib;

/** Arrays seen as collections (Kotlin's asIterable). */
public final class ArrayViews {
    private ArrayViews() {
    }

    public static <T> Iterable<T> asIterable(T[] array) {
        return kotlin.collections.ArraysKt.asIterable(array);
    }
}
