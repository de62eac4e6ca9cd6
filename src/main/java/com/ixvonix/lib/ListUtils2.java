/*
 * Further Kotlin collection helpers under the names the compiled Kotlin code calls, among them a
 * joinToString$default that fills in the defaults itself.
 */
package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class ListUtils2 {
    private ListUtils2() {
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.asSequence(p0);
    }

    /** joinToString with its defaults (no prefix or postfix when none is given, no limit). */
    public static <T> String joinToString$default(java.lang.Iterable<? extends T> p0, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int defaults) {
        // The defaults mask is not read: each null argument takes its default and the limit is -1
        // (none), so [1, 2, 3] with all nulls gives "1, 2, 3".
        return kotlin.collections.CollectionsKt.joinToString(p0, separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    public static <T> T getOrNull(java.util.List<? extends T> p0, int p1) {
        return kotlin.collections.CollectionsKt.getOrNull(p0, p1);
    }

    public static <T> T last(java.util.List<? extends T> p0) {
        // Throws NoSuchElementException on an empty list, while lastOrNull gives null instead.
        return kotlin.collections.CollectionsKt.last(p0);
    }

    public static <T> T lastOrNull(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.lastOrNull(p0);
    }

    public static <T> T single(java.util.List<? extends T> p0) {
        // Throws unless the list holds exactly one element: NoSuchElementException when it is
        // empty, IllegalArgumentException when it holds more.
        return kotlin.collections.CollectionsKt.single(p0);
    }

    public static <T> java.util.List<T> toMutableList(java.util.Collection<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toMutableList(p0);
    }

    public static <T> java.util.List<T> sortedWith(java.lang.Iterable<? extends T> p0, java.util.Comparator<? super T> p1) {
        return kotlin.collections.CollectionsKt.sortedWith(p0, p1);
    }

    public static int[] toIntArray(java.util.Collection<java.lang.Integer> p0) {
        // Unboxes each Integer into a new int array, in iteration order.
        return kotlin.collections.CollectionsKt.toIntArray(p0);
    }
}
