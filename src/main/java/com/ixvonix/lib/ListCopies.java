/*
 * Copies any iterable into a new List in iteration order, through Kotlin's toList.
 */
package com.ixvonix.lib;

import java.util.List;

/** Copies of collections (Kotlin's toList). */
public final class ListCopies {
    private ListCopies() {
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
