/*
 * Thin static forwards to Kotlin's collection functions, so Java code can call them directly. Four
 * differently named methods all give collectionSizeOrDefault's answer, and sorted takes its
 * arguments in the reverse order to sortedWith.
 */
package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The size when p0 is a Collection, otherwise p1: a 3-element list gives 3, and any
     * non-collection Iterable with p1 of 10 gives 10.
     */
    public static <T> int collectionSizeOrDefault(java.lang.Iterable<? extends T> p0, int p1) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(p0, p1);
    }

    public static <T> java.util.List<T> filter(java.lang.Iterable<? extends T> p0, kotlin.jvm.functions.Function1<? super T, java.lang.Boolean> p1) {
        return kotlin.collections.CollectionsKt.filter(p0, p1);
    }

    /**
     * Null for an out-of-range index instead of throwing.
     */
    public static <T> T getOrNull(java.util.List<? extends T> p0, int p1) {
        return kotlin.collections.CollectionsKt.getOrNull(p0, p1);
    }

    /**
     * Throws NoSuchElementException on an empty list rather than answering null.
     */
    public static <T> T last(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.last(p0);
    }

    /**
     * Sorts p0 in place; sortedWith instead leaves its input alone and answers a new list.
     */
    public static <T> void sortWith(java.util.List<T> p0, java.util.Comparator<? super T> p1) {
        kotlin.collections.CollectionsKt.sortWith(p0, p1);
    }

    public static <T> java.util.List<T> sortedWith(java.lang.Iterable<? extends T> p0, java.util.Comparator<? super T> p1) {
        return kotlin.collections.CollectionsKt.sortedWith(p0, p1);
    }

    /**
     * Throws ArithmeticException; it answers nothing.
     */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static <T> java.util.List<T> toList(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toList(p0);
    }

    /**
     * Same answer as collectionSizeOrDefault, as are the three methods below.
     */
    public static <T> int capacityFor(Iterable<? extends T> elements, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static <T> int collectionCapacity(Iterable<? extends T> elements, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> elements, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static <T> int sizedFrom(Iterable<? extends T> elements, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /** Keeps in list only the elements that predicate accepts. */
    public static <T> boolean filterInPlace(java.util.List<T> list, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        // Removes the rejected elements from list itself, so list must be mutable; answers true
        // when at least one element was removed.
        return kotlin.collections.CollectionsKt.retainAll(list, predicate);
    }

    /** The elements sorted by comparator (the comparator comes first). */
    public static <T> java.util.List<T> sorted(java.util.Comparator<? super T> comparator, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.sortedWith(elements, comparator);
    }
}
