package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class ListHelper {
    private ListHelper() {
    }

    public static <T> java.util.List<T> filter(T[] p0, kotlin.jvm.functions.Function1<? super T, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Byte> filter(byte[] p0, kotlin.jvm.functions.Function1<? super java.lang.Byte, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Short> filter(short[] p0, kotlin.jvm.functions.Function1<? super java.lang.Short, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Integer> filter(int[] p0, kotlin.jvm.functions.Function1<? super java.lang.Integer, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Long> filter(long[] p0, kotlin.jvm.functions.Function1<? super java.lang.Long, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Float> filter(float[] p0, kotlin.jvm.functions.Function1<? super java.lang.Float, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Double> filter(double[] p0, kotlin.jvm.functions.Function1<? super java.lang.Double, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Boolean> filter(boolean[] p0, kotlin.jvm.functions.Function1<? super java.lang.Boolean, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Character> filter(char[] p0, kotlin.jvm.functions.Function1<? super java.lang.Character, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static <T> java.util.List<T> filter(java.lang.Iterable<? extends T> p0, kotlin.jvm.functions.Function1<? super T, java.lang.Boolean> p1) {
        return kotlin.collections.CollectionsKt.filter(p0, p1);
    }

    public static <K, V> java.util.Map<K, V> filter(java.util.Map<? extends K, ? extends V> p0, kotlin.jvm.functions.Function1<? super java.util.Map.Entry<? extends K, ? extends V>, java.lang.Boolean> p1) {
        return kotlin.collections.MapsKt.filter(p0, p1);
    }

    public static <T> kotlin.sequences.Sequence<T> filter(kotlin.sequences.Sequence<? extends T> p0, kotlin.jvm.functions.Function1<? super T, java.lang.Boolean> p1) {
        return kotlin.sequences.SequencesKt.filter(p0, p1);
    }

    public static java.lang.CharSequence filter(java.lang.CharSequence p0, kotlin.jvm.functions.Function1<? super java.lang.Character, java.lang.Boolean> p1) {
        return kotlin.text.StringsKt.filter(p0, p1);
    }

    public static java.lang.String filter(java.lang.String p0, kotlin.jvm.functions.Function1<? super java.lang.Character, java.lang.Boolean> p1) {
        return kotlin.text.StringsKt.filter(p0, p1);
    }

    public static <T> kotlinx.coroutines.flow.Flow<T> filter(kotlinx.coroutines.flow.Flow<? extends T> p0, kotlin.jvm.functions.Function2<? super T, ? super kotlin.coroutines.Continuation<? super java.lang.Boolean>, ? extends java.lang.Object> p1) {
        return kotlinx.coroutines.flow.FlowKt.filter(p0, p1);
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

    public static <T> java.util.Set<T> toSet(T[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set<java.lang.Byte> toSet(byte[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set<java.lang.Short> toSet(short[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set<java.lang.Integer> toSet(int[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set<java.lang.Long> toSet(long[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set<java.lang.Float> toSet(float[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set<java.lang.Double> toSet(double[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set<java.lang.Boolean> toSet(boolean[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set<java.lang.Character> toSet(char[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static <T> java.util.Set<T> toSet(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toSet(p0);
    }

    public static <T> java.util.Set<T> toSet(java.util.Optional<? extends T> p0) {
        return kotlin.jvm.optionals.OptionalsKt.toSet(p0);
    }

    public static <T> java.util.Set<T> toSet(kotlin.sequences.Sequence<? extends T> p0) {
        return kotlin.sequences.SequencesKt.toSet(p0);
    }

    public static java.util.Set<java.lang.Character> toSet(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.toSet(p0);
    }
}
