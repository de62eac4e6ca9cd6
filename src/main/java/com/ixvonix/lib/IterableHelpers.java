/*
 * Static pass-throughs to Kotlin collection functions, so Java code can call them as plain static
 * methods on one class; each method only forwards its arguments and returns the result.
 */
package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /**
     * Kotlin's last throws NoSuchElementException on an empty list rather than returning null.
     */
    public static <T> T last(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.last(p0);
    }

    public static <T> java.util.List<T> toList(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toList(p0);
    }

    public static <T> java.util.Set<T> toSet(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toSet(p0);
    }

    public static String joinToString(Iterable<?> elements, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionUtils2.joinToString(elements, separator, prefix, postfix, transform, defaults);
    }
}
