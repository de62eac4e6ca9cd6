/*
 * Static forwards to Kotlin's collection functions, plus a joinToString that maps a bit mask of
 * defaulted arguments onto real values, and a plain ArrayList copy.
 */
package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /**
     * Null for an empty list.
     */
    public static <T> T firstOrNull(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.firstOrNull(p0);
    }

    public static <T> T getOrNull(java.util.List<? extends T> p0, int p1) {
        return kotlin.collections.CollectionsKt.getOrNull(p0, p1);
    }

    /**
     * A new list of p0's elements followed by p1's; neither input changes.
     */
    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> sortedWith(java.lang.Iterable<? extends T> p0, java.util.Comparator<? super T> p1) {
        return kotlin.collections.CollectionsKt.sortedWith(p0, p1);
    }

    public static <T> java.util.Set<T> toMutableSet(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toMutableSet(p0);
    }

    /** joinToString with its defaults mask (1 separator, 2 prefix, 4 postfix, 32 transform; limit and truncation always default). */
    public static String joinToString(Iterable<?> elements, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        // Example: defaults 0, separator "|", prefix "[", postfix "]" over [1, 2] gives "[1|2]"; a
        // limit of -1 means no limit, so "..." is never appended.
        return kotlin.collections.CollectionsKt.joinToString(elements, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    /**
     * A new list: later changes to elements do not show in it.
     */
    public static <T> java.util.ArrayList<T> toArrayList(java.util.Collection<? extends T> elements) {
        return new java.util.ArrayList<>(elements);
    }
}
