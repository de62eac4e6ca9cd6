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

    public static byte first(byte[] p0) {
        return kotlin.collections.ArraysKt.first(p0);
    }

    public static short first(short[] p0) {
        return kotlin.collections.ArraysKt.first(p0);
    }

    public static int first(int[] p0) {
        return kotlin.collections.ArraysKt.first(p0);
    }

    public static long first(long[] p0) {
        return kotlin.collections.ArraysKt.first(p0);
    }

    public static float first(float[] p0) {
        return kotlin.collections.ArraysKt.first(p0);
    }

    public static double first(double[] p0) {
        return kotlin.collections.ArraysKt.first(p0);
    }

    public static boolean first(boolean[] p0) {
        return kotlin.collections.ArraysKt.first(p0);
    }

    public static char first(char[] p0) {
        return kotlin.collections.ArraysKt.first(p0);
    }

    public static <T> T first(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.first(p0);
    }

    public static <T> T first(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.first(p0);
    }

    public static int first(kotlin.ranges.IntProgression p0) {
        return kotlin.ranges.RangesKt.first(p0);
    }

    public static long first(kotlin.ranges.LongProgression p0) {
        return kotlin.ranges.RangesKt.first(p0);
    }

    public static char first(kotlin.ranges.CharProgression p0) {
        return kotlin.ranges.RangesKt.first(p0);
    }

    public static int first(kotlin.ranges.UIntProgression p0) {
        return kotlin.ranges.URangesKt.first(p0);
    }

    public static long first(kotlin.ranges.ULongProgression p0) {
        return kotlin.ranges.URangesKt.first(p0);
    }

    public static <T> T first(kotlin.sequences.Sequence<? extends T> p0) {
        return kotlin.sequences.SequencesKt.first(p0);
    }

    public static char first(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.first(p0);
    }

    public static <T> java.util.List<T> listOf(T p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }
}
