/*
 * Forwards list, array and sort helpers to Kotlin's collection functions, and adds plain ArrayList
 * copies; several of them are one call under two names.
 */
package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * A fixed-size view over the array: a write to either one shows in the other, unlike toList,
     * which copies.
     */
    public static <T> java.util.List<T> asList(T[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    /**
     * Throws NoSuchElementException on an empty list, while firstOrNull gives null instead.
     */
    public static <T> T first(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.first(p0);
    }

    public static <T> T firstOrNull(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.firstOrNull(p0);
    }

    /**
     * Null when the index falls outside the list, e.g. index 3 or -1 of a three-element list.
     */
    public static <T> T getOrNull(java.util.List<? extends T> p0, int p1) {
        return kotlin.collections.CollectionsKt.getOrNull(p0, p1);
    }

    public static <T> java.util.List<T> listOf(T... p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    /**
     * Returns a new sorted list, and the sort is stable, so equal elements keep their order.
     */
    public static <T> java.util.List<T> sortedWith(java.lang.Iterable<? extends T> p0, java.util.Comparator<? super T> p1) {
        return kotlin.collections.CollectionsKt.sortedWith(p0, p1);
    }

    /**
     * Always throws an ArithmeticException, for counting loops whose int counter ran past its
     * range.
     */
    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static <T> java.util.HashSet<T> toHashSet(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toHashSet(p0);
    }

    public static <T> java.util.List<T> toList(T[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static <T> java.util.List<T> toMutableList(java.util.Collection<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toMutableList(p0);
    }

    /**
     * A mutable copy, so later changes to either list do not reach the other.
     */
    public static <T> java.util.ArrayList<T> copyOf(java.util.Collection<? extends T> elements) {
        return new java.util.ArrayList<>(elements);
    }

    public static <T> T firstItem(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> java.util.ArrayList<T> toArrayList(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** A new ArrayList holding the collection's elements in its order. */
    public static <T> java.util.ArrayList<T> toArrayList(java.util.Collection<? extends T> elements) {
        return new java.util.ArrayList<>(elements);
    }

    /** The elements sorted by comparator (the comparator comes first). */
    public static <T> java.util.List<T> transformAll(java.util.Comparator<? super T> comparator, Iterable<? extends T> elements) {
        // Same as sortedWith, with the comparator given first.
        return kotlin.collections.CollectionsKt.sortedWith(elements, comparator);
    }
}
