package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class ArrayUtils {
    private ArrayUtils() {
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

    public static java.lang.Double maxOrNull(java.lang.Double[] p0) {
        return kotlin.collections.ArraysKt.maxOrNull(p0);
    }

    public static java.lang.Float maxOrNull(java.lang.Float[] p0) {
        return kotlin.collections.ArraysKt.maxOrNull(p0);
    }

    public static <T extends java.lang.Comparable<? super T>> T maxOrNull(T[] p0) {
        return kotlin.collections.ArraysKt.maxOrNull(p0);
    }

    public static java.lang.Byte maxOrNull(byte[] p0) {
        return kotlin.collections.ArraysKt.maxOrNull(p0);
    }

    public static java.lang.Short maxOrNull(short[] p0) {
        return kotlin.collections.ArraysKt.maxOrNull(p0);
    }

    public static java.lang.Integer maxOrNull(int[] p0) {
        return kotlin.collections.ArraysKt.maxOrNull(p0);
    }

    public static java.lang.Long maxOrNull(long[] p0) {
        return kotlin.collections.ArraysKt.maxOrNull(p0);
    }

    public static java.lang.Float maxOrNull(float[] p0) {
        return kotlin.collections.ArraysKt.maxOrNull(p0);
    }

    public static java.lang.Double maxOrNull(double[] p0) {
        return kotlin.collections.ArraysKt.maxOrNull(p0);
    }

    public static java.lang.Character maxOrNull(char[] p0) {
        return kotlin.collections.ArraysKt.maxOrNull(p0);
    }

    public static java.lang.Double maxOrNull(java.lang.Iterable<java.lang.Double> p0) {
        return kotlin.collections.CollectionsKt.maxOrNull(p0);
    }

    public static java.lang.Double maxOrNull(kotlin.sequences.Sequence<java.lang.Double> p0) {
        return kotlin.sequences.SequencesKt.maxOrNull(p0);
    }

    public static java.lang.Character maxOrNull(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.maxOrNull(p0);
    }

    public static java.lang.Double minOrNull(java.lang.Double[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static java.lang.Float minOrNull(java.lang.Float[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static <T extends java.lang.Comparable<? super T>> T minOrNull(T[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static java.lang.Byte minOrNull(byte[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static java.lang.Short minOrNull(short[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static java.lang.Integer minOrNull(int[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static java.lang.Long minOrNull(long[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static java.lang.Float minOrNull(float[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static java.lang.Double minOrNull(double[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static java.lang.Character minOrNull(char[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static java.lang.Double minOrNull(java.lang.Iterable<java.lang.Double> p0) {
        return kotlin.collections.CollectionsKt.minOrNull(p0);
    }

    public static java.lang.Double minOrNull(kotlin.sequences.Sequence<java.lang.Double> p0) {
        return kotlin.sequences.SequencesKt.minOrNull(p0);
    }

    public static java.lang.Character minOrNull(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.minOrNull(p0);
    }

    public static <T> java.util.List<T> toList(kotlin.Pair<? extends T, ? extends T> p0) {
        return kotlin.TuplesKt.toList(p0);
    }

    public static <T> java.util.List<T> toList(kotlin.Triple<? extends T, ? extends T, ? extends T> p0) {
        return kotlin.TuplesKt.toList(p0);
    }

    public static <T> java.util.List<T> toList(T[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List<java.lang.Byte> toList(byte[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List<java.lang.Short> toList(short[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List<java.lang.Integer> toList(int[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List<java.lang.Long> toList(long[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List<java.lang.Float> toList(float[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List<java.lang.Double> toList(double[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List<java.lang.Boolean> toList(boolean[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List<java.lang.Character> toList(char[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static <T> java.util.List<T> toList(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toList(p0);
    }

    public static <K, V> java.util.List<kotlin.Pair<K, V>> toList(java.util.Map<? extends K, ? extends V> p0) {
        return kotlin.collections.MapsKt.toList(p0);
    }

    public static <T> java.util.List<T> toList(java.util.Optional<? extends T> p0) {
        return kotlin.jvm.optionals.OptionalsKt.toList(p0);
    }

    public static <T> java.util.List<T> toList(kotlin.sequences.Sequence<? extends T> p0) {
        return kotlin.sequences.SequencesKt.toList(p0);
    }

    public static <T> java.util.List<T> toList(java.util.stream.Stream<T> p0) {
        return kotlin.streams.jdk8.StreamsKt.toList(p0);
    }

    public static java.util.List<java.lang.Integer> toList(java.util.stream.IntStream p0) {
        return kotlin.streams.jdk8.StreamsKt.toList(p0);
    }

    public static java.util.List<java.lang.Long> toList(java.util.stream.LongStream p0) {
        return kotlin.streams.jdk8.StreamsKt.toList(p0);
    }

    public static java.util.List<java.lang.Double> toList(java.util.stream.DoubleStream p0) {
        return kotlin.streams.jdk8.StreamsKt.toList(p0);
    }

    public static java.util.List<java.lang.Character> toList(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.toList(p0);
    }
}
