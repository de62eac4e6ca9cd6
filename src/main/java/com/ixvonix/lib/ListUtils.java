package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> java.util.List<T> asList(T[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List<java.lang.Byte> asList(byte[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List<java.lang.Short> asList(short[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List<java.lang.Integer> asList(int[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List<java.lang.Long> asList(long[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List<java.lang.Float> asList(float[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List<java.lang.Double> asList(double[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List<java.lang.Boolean> asList(boolean[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static java.util.List<java.lang.Character> asList(char[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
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

    public static <T> T firstOrNull(T[] p0) {
        return kotlin.collections.ArraysKt.firstOrNull(p0);
    }

    public static java.lang.Byte firstOrNull(byte[] p0) {
        return kotlin.collections.ArraysKt.firstOrNull(p0);
    }

    public static java.lang.Short firstOrNull(short[] p0) {
        return kotlin.collections.ArraysKt.firstOrNull(p0);
    }

    public static java.lang.Integer firstOrNull(int[] p0) {
        return kotlin.collections.ArraysKt.firstOrNull(p0);
    }

    public static java.lang.Long firstOrNull(long[] p0) {
        return kotlin.collections.ArraysKt.firstOrNull(p0);
    }

    public static java.lang.Float firstOrNull(float[] p0) {
        return kotlin.collections.ArraysKt.firstOrNull(p0);
    }

    public static java.lang.Double firstOrNull(double[] p0) {
        return kotlin.collections.ArraysKt.firstOrNull(p0);
    }

    public static java.lang.Boolean firstOrNull(boolean[] p0) {
        return kotlin.collections.ArraysKt.firstOrNull(p0);
    }

    public static java.lang.Character firstOrNull(char[] p0) {
        return kotlin.collections.ArraysKt.firstOrNull(p0);
    }

    public static <T> T firstOrNull(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.firstOrNull(p0);
    }

    public static <T> T firstOrNull(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.firstOrNull(p0);
    }

    public static java.lang.Integer firstOrNull(kotlin.ranges.IntProgression p0) {
        return kotlin.ranges.RangesKt.firstOrNull(p0);
    }

    public static java.lang.Long firstOrNull(kotlin.ranges.LongProgression p0) {
        return kotlin.ranges.RangesKt.firstOrNull(p0);
    }

    public static java.lang.Character firstOrNull(kotlin.ranges.CharProgression p0) {
        return kotlin.ranges.RangesKt.firstOrNull(p0);
    }

    public static kotlin.UInt firstOrNull(kotlin.ranges.UIntProgression p0) {
        return kotlin.ranges.URangesKt.firstOrNull(p0);
    }

    public static kotlin.ULong firstOrNull(kotlin.ranges.ULongProgression p0) {
        return kotlin.ranges.URangesKt.firstOrNull(p0);
    }

    public static <T> T firstOrNull(kotlin.sequences.Sequence<? extends T> p0) {
        return kotlin.sequences.SequencesKt.firstOrNull(p0);
    }

    public static java.lang.Character firstOrNull(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.firstOrNull(p0);
    }

    public static <T> int getLastIndex(T[] p0) {
        return kotlin.collections.ArraysKt.getLastIndex(p0);
    }

    public static int getLastIndex(byte[] p0) {
        return kotlin.collections.ArraysKt.getLastIndex(p0);
    }

    public static int getLastIndex(short[] p0) {
        return kotlin.collections.ArraysKt.getLastIndex(p0);
    }

    public static int getLastIndex(int[] p0) {
        return kotlin.collections.ArraysKt.getLastIndex(p0);
    }

    public static int getLastIndex(long[] p0) {
        return kotlin.collections.ArraysKt.getLastIndex(p0);
    }

    public static int getLastIndex(float[] p0) {
        return kotlin.collections.ArraysKt.getLastIndex(p0);
    }

    public static int getLastIndex(double[] p0) {
        return kotlin.collections.ArraysKt.getLastIndex(p0);
    }

    public static int getLastIndex(boolean[] p0) {
        return kotlin.collections.ArraysKt.getLastIndex(p0);
    }

    public static int getLastIndex(char[] p0) {
        return kotlin.collections.ArraysKt.getLastIndex(p0);
    }

    public static <T> int getLastIndex(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.getLastIndex(p0);
    }

    public static int getLastIndex(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.getLastIndex(p0);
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

    public static <T> java.util.List<T> listOf(T p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    public static <T> java.util.List<T> listOf(T... p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    public static <T> boolean removeAll(java.util.Collection<? super T> p0, java.lang.Iterable<? extends T> p1) {
        return kotlin.collections.CollectionsKt.removeAll(p0, p1);
    }

    public static <T> boolean removeAll(java.util.Collection<? super T> p0, kotlin.sequences.Sequence<? extends T> p1) {
        return kotlin.collections.CollectionsKt.removeAll(p0, p1);
    }

    public static <T> boolean removeAll(java.util.Collection<? super T> p0, T[] p1) {
        return kotlin.collections.CollectionsKt.removeAll(p0, p1);
    }

    public static <T> boolean removeAll(java.lang.Iterable<? extends T> p0, kotlin.jvm.functions.Function1<? super T, java.lang.Boolean> p1) {
        return kotlin.collections.CollectionsKt.removeAll(p0, p1);
    }

    public static <T> boolean removeAll(java.util.List<T> p0, kotlin.jvm.functions.Function1<? super T, java.lang.Boolean> p1) {
        return kotlin.collections.CollectionsKt.removeAll(p0, p1);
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

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static <T> java.util.HashSet<T> toHashSet(T[] p0) {
        return kotlin.collections.ArraysKt.toHashSet(p0);
    }

    public static java.util.HashSet<java.lang.Byte> toHashSet(byte[] p0) {
        return kotlin.collections.ArraysKt.toHashSet(p0);
    }

    public static java.util.HashSet<java.lang.Short> toHashSet(short[] p0) {
        return kotlin.collections.ArraysKt.toHashSet(p0);
    }

    public static java.util.HashSet<java.lang.Integer> toHashSet(int[] p0) {
        return kotlin.collections.ArraysKt.toHashSet(p0);
    }

    public static java.util.HashSet<java.lang.Long> toHashSet(long[] p0) {
        return kotlin.collections.ArraysKt.toHashSet(p0);
    }

    public static java.util.HashSet<java.lang.Float> toHashSet(float[] p0) {
        return kotlin.collections.ArraysKt.toHashSet(p0);
    }

    public static java.util.HashSet<java.lang.Double> toHashSet(double[] p0) {
        return kotlin.collections.ArraysKt.toHashSet(p0);
    }

    public static java.util.HashSet<java.lang.Boolean> toHashSet(boolean[] p0) {
        return kotlin.collections.ArraysKt.toHashSet(p0);
    }

    public static java.util.HashSet<java.lang.Character> toHashSet(char[] p0) {
        return kotlin.collections.ArraysKt.toHashSet(p0);
    }

    public static <T> java.util.HashSet<T> toHashSet(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toHashSet(p0);
    }

    public static <T> java.util.HashSet<T> toHashSet(kotlin.sequences.Sequence<? extends T> p0) {
        return kotlin.sequences.SequencesKt.toHashSet(p0);
    }

    public static java.util.HashSet<java.lang.Character> toHashSet(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.toHashSet(p0);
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

    public static <T> java.util.List<T> toMutableList(T[] p0) {
        return kotlin.collections.ArraysKt.toMutableList(p0);
    }

    public static java.util.List<java.lang.Byte> toMutableList(byte[] p0) {
        return kotlin.collections.ArraysKt.toMutableList(p0);
    }

    public static java.util.List<java.lang.Short> toMutableList(short[] p0) {
        return kotlin.collections.ArraysKt.toMutableList(p0);
    }

    public static java.util.List<java.lang.Integer> toMutableList(int[] p0) {
        return kotlin.collections.ArraysKt.toMutableList(p0);
    }

    public static java.util.List<java.lang.Long> toMutableList(long[] p0) {
        return kotlin.collections.ArraysKt.toMutableList(p0);
    }

    public static java.util.List<java.lang.Float> toMutableList(float[] p0) {
        return kotlin.collections.ArraysKt.toMutableList(p0);
    }

    public static java.util.List<java.lang.Double> toMutableList(double[] p0) {
        return kotlin.collections.ArraysKt.toMutableList(p0);
    }

    public static java.util.List<java.lang.Boolean> toMutableList(boolean[] p0) {
        return kotlin.collections.ArraysKt.toMutableList(p0);
    }

    public static java.util.List<java.lang.Character> toMutableList(char[] p0) {
        return kotlin.collections.ArraysKt.toMutableList(p0);
    }

    public static <T> java.util.List<T> toMutableList(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toMutableList(p0);
    }

    public static <T> java.util.List<T> toMutableList(java.util.Collection<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toMutableList(p0);
    }

    public static <T> java.util.List<T> toMutableList(kotlin.sequences.Sequence<? extends T> p0) {
        return kotlin.sequences.SequencesKt.toMutableList(p0);
    }

    public static java.util.List<java.lang.Character> toMutableList(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.toMutableList(p0);
    }

    public static <T> java.util.ArrayList<T> copyOf(java.util.Collection<? extends T> elements) {
        return new java.util.ArrayList<>(elements);
    }

    public static <T> T firstItem(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> java.util.List<T> fromArray(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List<String> fromStringArray(String[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static int lastIndex(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static <T> java.util.ArrayList<T> toArrayList(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** A new ArrayList holding the collection's elements in its order. */
    public static <T> java.util.ArrayList<T> toArrayList(java.util.Collection<? extends T> elements) {
        return new java.util.ArrayList<>(elements);
    }

    public static <T> java.util.List<T> toListCopy(Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.toList(elements);
    }

    /** The elements sorted by comparator (the comparator comes first). */
    public static <T> java.util.List<T> transformAll(java.util.Comparator<? super T> comparator, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.sortedWith(elements, comparator);
    }

}
