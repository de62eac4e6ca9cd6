package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> int collectionSizeOrDefault(java.lang.Iterable<? extends T> p0, int p1) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(p0, p1);
    }

    public static <T> boolean contains(T[] p0, T p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static boolean contains(byte[] p0, byte p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static boolean contains(short[] p0, short p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static boolean contains(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static boolean contains(long[] p0, long p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static boolean contains(boolean[] p0, boolean p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static boolean contains(char[] p0, char p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static <T> boolean contains(java.lang.Iterable<? extends T> p0, T p1) {
        return kotlin.collections.CollectionsKt.contains(p0, p1);
    }

    public static <T> boolean contains(kotlin.sequences.Sequence<? extends T> p0, T p1) {
        return kotlin.sequences.SequencesKt.contains(p0, p1);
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

    public static <T> T getOrNull(T[] p0, int p1) {
        return kotlin.collections.ArraysKt.getOrNull(p0, p1);
    }

    public static java.lang.Byte getOrNull(byte[] p0, int p1) {
        return kotlin.collections.ArraysKt.getOrNull(p0, p1);
    }

    public static java.lang.Short getOrNull(short[] p0, int p1) {
        return kotlin.collections.ArraysKt.getOrNull(p0, p1);
    }

    public static java.lang.Integer getOrNull(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.getOrNull(p0, p1);
    }

    public static java.lang.Long getOrNull(long[] p0, int p1) {
        return kotlin.collections.ArraysKt.getOrNull(p0, p1);
    }

    public static java.lang.Float getOrNull(float[] p0, int p1) {
        return kotlin.collections.ArraysKt.getOrNull(p0, p1);
    }

    public static java.lang.Double getOrNull(double[] p0, int p1) {
        return kotlin.collections.ArraysKt.getOrNull(p0, p1);
    }

    public static java.lang.Boolean getOrNull(boolean[] p0, int p1) {
        return kotlin.collections.ArraysKt.getOrNull(p0, p1);
    }

    public static java.lang.Character getOrNull(char[] p0, int p1) {
        return kotlin.collections.ArraysKt.getOrNull(p0, p1);
    }

    public static <T> T getOrNull(java.util.List<? extends T> p0, int p1) {
        return kotlin.collections.CollectionsKt.getOrNull(p0, p1);
    }

    public static java.lang.Character getOrNull(java.lang.CharSequence p0, int p1) {
        return kotlin.text.StringsKt.getOrNull(p0, p1);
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

    public static <T> java.util.List<T> listOf(T p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    public static <T> void sortWith(T[] p0, java.util.Comparator<? super T> p1) {
        kotlin.collections.ArraysKt.sortWith(p0, p1);
    }

    public static <T> void sortWith(java.util.List<T> p0, java.util.Comparator<? super T> p1) {
        kotlin.collections.CollectionsKt.sortWith(p0, p1);
    }

    public static <T> java.util.List<T> sortedWith(T[] p0, java.util.Comparator<? super T> p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static java.util.List<java.lang.Byte> sortedWith(byte[] p0, java.util.Comparator<? super java.lang.Byte> p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static java.util.List<java.lang.Short> sortedWith(short[] p0, java.util.Comparator<? super java.lang.Short> p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static java.util.List<java.lang.Integer> sortedWith(int[] p0, java.util.Comparator<? super java.lang.Integer> p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static java.util.List<java.lang.Long> sortedWith(long[] p0, java.util.Comparator<? super java.lang.Long> p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static java.util.List<java.lang.Float> sortedWith(float[] p0, java.util.Comparator<? super java.lang.Float> p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static java.util.List<java.lang.Double> sortedWith(double[] p0, java.util.Comparator<? super java.lang.Double> p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static java.util.List<java.lang.Boolean> sortedWith(boolean[] p0, java.util.Comparator<? super java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static java.util.List<java.lang.Character> sortedWith(char[] p0, java.util.Comparator<? super java.lang.Character> p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static <T> java.util.List<T> sortedWith(java.lang.Iterable<? extends T> p0, java.util.Comparator<? super T> p1) {
        return kotlin.collections.CollectionsKt.sortedWith(p0, p1);
    }

    public static <T> kotlin.sequences.Sequence<T> sortedWith(kotlin.sequences.Sequence<? extends T> p0, java.util.Comparator<? super T> p1) {
        return kotlin.sequences.SequencesKt.sortedWith(p0, p1);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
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
        return kotlin.collections.CollectionsKt.retainAll(list, predicate);
    }

    /** The elements sorted by comparator (the comparator comes first). */
    public static <T> java.util.List<T> sorted(java.util.Comparator<? super T> comparator, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.sortedWith(elements, comparator);
    }

}
