package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class StringExtensions {
    private StringExtensions() {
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

    public static <T> int indexOf(T[] p0, T p1) {
        return kotlin.collections.ArraysKt.indexOf(p0, p1);
    }

    public static int indexOf(byte[] p0, byte p1) {
        return kotlin.collections.ArraysKt.indexOf(p0, p1);
    }

    public static int indexOf(short[] p0, short p1) {
        return kotlin.collections.ArraysKt.indexOf(p0, p1);
    }

    public static int indexOf(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.indexOf(p0, p1);
    }

    public static int indexOf(long[] p0, long p1) {
        return kotlin.collections.ArraysKt.indexOf(p0, p1);
    }

    public static int indexOf(boolean[] p0, boolean p1) {
        return kotlin.collections.ArraysKt.indexOf(p0, p1);
    }

    public static int indexOf(char[] p0, char p1) {
        return kotlin.collections.ArraysKt.indexOf(p0, p1);
    }

    public static <T> int indexOf(java.lang.Iterable<? extends T> p0, T p1) {
        return kotlin.collections.CollectionsKt.indexOf(p0, p1);
    }

    public static <T> int indexOf(java.util.List<? extends T> p0, T p1) {
        return kotlin.collections.CollectionsKt.indexOf(p0, p1);
    }

    public static <T> int indexOf(kotlin.sequences.Sequence<? extends T> p0, T p1) {
        return kotlin.sequences.SequencesKt.indexOf(p0, p1);
    }

    public static boolean isBlank(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }

    public static <T> T last(T[] p0) {
        return kotlin.collections.ArraysKt.last(p0);
    }

    public static byte last(byte[] p0) {
        return kotlin.collections.ArraysKt.last(p0);
    }

    public static short last(short[] p0) {
        return kotlin.collections.ArraysKt.last(p0);
    }

    public static int last(int[] p0) {
        return kotlin.collections.ArraysKt.last(p0);
    }

    public static long last(long[] p0) {
        return kotlin.collections.ArraysKt.last(p0);
    }

    public static float last(float[] p0) {
        return kotlin.collections.ArraysKt.last(p0);
    }

    public static double last(double[] p0) {
        return kotlin.collections.ArraysKt.last(p0);
    }

    public static boolean last(boolean[] p0) {
        return kotlin.collections.ArraysKt.last(p0);
    }

    public static char last(char[] p0) {
        return kotlin.collections.ArraysKt.last(p0);
    }

    public static <T> T last(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.last(p0);
    }

    public static <T> T last(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.last(p0);
    }

    public static int last(kotlin.ranges.IntProgression p0) {
        return kotlin.ranges.RangesKt.last(p0);
    }

    public static long last(kotlin.ranges.LongProgression p0) {
        return kotlin.ranges.RangesKt.last(p0);
    }

    public static char last(kotlin.ranges.CharProgression p0) {
        return kotlin.ranges.RangesKt.last(p0);
    }

    public static int last(kotlin.ranges.UIntProgression p0) {
        return kotlin.ranges.URangesKt.last(p0);
    }

    public static long last(kotlin.ranges.ULongProgression p0) {
        return kotlin.ranges.URangesKt.last(p0);
    }

    public static <T> T last(kotlin.sequences.Sequence<? extends T> p0) {
        return kotlin.sequences.SequencesKt.last(p0);
    }

    public static char last(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.last(p0);
    }

    public static java.util.List<java.lang.String> split(java.lang.CharSequence p0, java.lang.String[] p1, boolean p2, int p3) {
        return kotlin.text.StringsKt.split(p0, p1, p2, p3);
    }

    public static java.util.List<java.lang.String> split(java.lang.CharSequence p0, char[] p1, boolean p2, int p3) {
        return kotlin.text.StringsKt.split(p0, p1, p2, p3);
    }

    public static java.lang.CharSequence trim(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    public static int lastIndex(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    /** split with its defaults mask: bit 4 leaves the limit unbounded (ignoreCase is always false). */
    public static java.util.List<String> splitDefault(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringUtils.split(text, delimiters, limit, defaults);
    }

}
