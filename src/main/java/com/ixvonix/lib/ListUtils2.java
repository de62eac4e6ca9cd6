package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class ListUtils2 {
    private ListUtils2() {
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(T[] p0) {
        return kotlin.collections.ArraysKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence<java.lang.Byte> asSequence(byte[] p0) {
        return kotlin.collections.ArraysKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence<java.lang.Short> asSequence(short[] p0) {
        return kotlin.collections.ArraysKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence<java.lang.Integer> asSequence(int[] p0) {
        return kotlin.collections.ArraysKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence<java.lang.Long> asSequence(long[] p0) {
        return kotlin.collections.ArraysKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence<java.lang.Float> asSequence(float[] p0) {
        return kotlin.collections.ArraysKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence<java.lang.Double> asSequence(double[] p0) {
        return kotlin.collections.ArraysKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence<java.lang.Boolean> asSequence(boolean[] p0) {
        return kotlin.collections.ArraysKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence<java.lang.Character> asSequence(char[] p0) {
        return kotlin.collections.ArraysKt.asSequence(p0);
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.asSequence(p0);
    }

    public static <K, V> kotlin.sequences.Sequence<java.util.Map.Entry<K, V>> asSequence(java.util.Map<? extends K, ? extends V> p0) {
        return kotlin.collections.MapsKt.asSequence(p0);
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(java.util.Optional<? extends T> p0) {
        return kotlin.jvm.optionals.OptionalsKt.asSequence(p0);
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(java.util.Iterator<? extends T> p0) {
        return kotlin.sequences.SequencesKt.asSequence(p0);
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(java.util.stream.Stream<T> p0) {
        return kotlin.streams.jdk8.StreamsKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence<java.lang.Integer> asSequence(java.util.stream.IntStream p0) {
        return kotlin.streams.jdk8.StreamsKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence<java.lang.Long> asSequence(java.util.stream.LongStream p0) {
        return kotlin.streams.jdk8.StreamsKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence<java.lang.Double> asSequence(java.util.stream.DoubleStream p0) {
        return kotlin.streams.jdk8.StreamsKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence<java.lang.Character> asSequence(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.asSequence(p0);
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

    public static <T> T lastOrNull(T[] p0) {
        return kotlin.collections.ArraysKt.lastOrNull(p0);
    }

    public static java.lang.Byte lastOrNull(byte[] p0) {
        return kotlin.collections.ArraysKt.lastOrNull(p0);
    }

    public static java.lang.Short lastOrNull(short[] p0) {
        return kotlin.collections.ArraysKt.lastOrNull(p0);
    }

    public static java.lang.Integer lastOrNull(int[] p0) {
        return kotlin.collections.ArraysKt.lastOrNull(p0);
    }

    public static java.lang.Long lastOrNull(long[] p0) {
        return kotlin.collections.ArraysKt.lastOrNull(p0);
    }

    public static java.lang.Float lastOrNull(float[] p0) {
        return kotlin.collections.ArraysKt.lastOrNull(p0);
    }

    public static java.lang.Double lastOrNull(double[] p0) {
        return kotlin.collections.ArraysKt.lastOrNull(p0);
    }

    public static java.lang.Boolean lastOrNull(boolean[] p0) {
        return kotlin.collections.ArraysKt.lastOrNull(p0);
    }

    public static java.lang.Character lastOrNull(char[] p0) {
        return kotlin.collections.ArraysKt.lastOrNull(p0);
    }

    public static <T> T lastOrNull(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.lastOrNull(p0);
    }

    public static <T> T lastOrNull(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.lastOrNull(p0);
    }

    public static java.lang.Integer lastOrNull(kotlin.ranges.IntProgression p0) {
        return kotlin.ranges.RangesKt.lastOrNull(p0);
    }

    public static java.lang.Long lastOrNull(kotlin.ranges.LongProgression p0) {
        return kotlin.ranges.RangesKt.lastOrNull(p0);
    }

    public static java.lang.Character lastOrNull(kotlin.ranges.CharProgression p0) {
        return kotlin.ranges.RangesKt.lastOrNull(p0);
    }

    public static kotlin.UInt lastOrNull(kotlin.ranges.UIntProgression p0) {
        return kotlin.ranges.URangesKt.lastOrNull(p0);
    }

    public static kotlin.ULong lastOrNull(kotlin.ranges.ULongProgression p0) {
        return kotlin.ranges.URangesKt.lastOrNull(p0);
    }

    public static <T> T lastOrNull(kotlin.sequences.Sequence<? extends T> p0) {
        return kotlin.sequences.SequencesKt.lastOrNull(p0);
    }

    public static java.lang.Character lastOrNull(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.lastOrNull(p0);
    }

    public static <T> T[] plus(T[] p0, T p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static byte[] plus(byte[] p0, byte p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static short[] plus(short[] p0, short p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static int[] plus(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static long[] plus(long[] p0, long p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static float[] plus(float[] p0, float p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static double[] plus(double[] p0, double p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static boolean[] plus(boolean[] p0, boolean p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static char[] plus(char[] p0, char p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static <T> T[] plus(T[] p0, java.util.Collection<? extends T> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static byte[] plus(byte[] p0, java.util.Collection<java.lang.Byte> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static short[] plus(short[] p0, java.util.Collection<java.lang.Short> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static int[] plus(int[] p0, java.util.Collection<java.lang.Integer> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static long[] plus(long[] p0, java.util.Collection<java.lang.Long> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static float[] plus(float[] p0, java.util.Collection<java.lang.Float> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static double[] plus(double[] p0, java.util.Collection<java.lang.Double> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static boolean[] plus(boolean[] p0, java.util.Collection<java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static char[] plus(char[] p0, java.util.Collection<java.lang.Character> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static <T> T[] plus(T[] p0, T[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static byte[] plus(byte[] p0, byte[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static short[] plus(short[] p0, short[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static int[] plus(int[] p0, int[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static long[] plus(long[] p0, long[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static float[] plus(float[] p0, float[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static double[] plus(double[] p0, double[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static boolean[] plus(boolean[] p0, boolean[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static char[] plus(char[] p0, char[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.lang.Iterable<? extends T> p0, T p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> p0, T p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.lang.Iterable<? extends T> p0, T[] p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> p0, T[] p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.lang.Iterable<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.lang.Iterable<? extends T> p0, kotlin.sequences.Sequence<? extends T> p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> p0, kotlin.sequences.Sequence<? extends T> p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <K, V> java.util.Map<K, V> plus(java.util.Map<? extends K, ? extends V> p0, kotlin.Pair<? extends K, ? extends V> p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static <K, V> java.util.Map<K, V> plus(java.util.Map<? extends K, ? extends V> p0, java.lang.Iterable<? extends kotlin.Pair<? extends K, ? extends V>> p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static <K, V> java.util.Map<K, V> plus(java.util.Map<? extends K, ? extends V> p0, kotlin.Pair<? extends K, ? extends V>[] p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static <K, V> java.util.Map<K, V> plus(java.util.Map<? extends K, ? extends V> p0, kotlin.sequences.Sequence<? extends kotlin.Pair<? extends K, ? extends V>> p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static <K, V> java.util.Map<K, V> plus(java.util.Map<? extends K, ? extends V> p0, java.util.Map<? extends K, ? extends V> p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static <T> java.util.Set<T> plus(java.util.Set<? extends T> p0, T p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static <T> java.util.Set<T> plus(java.util.Set<? extends T> p0, T[] p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static <T> java.util.Set<T> plus(java.util.Set<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static <T> java.util.Set<T> plus(java.util.Set<? extends T> p0, kotlin.sequences.Sequence<? extends T> p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static <T> kotlin.sequences.Sequence<T> plus(kotlin.sequences.Sequence<? extends T> p0, T p1) {
        return kotlin.sequences.SequencesKt.plus(p0, p1);
    }

    public static <T> kotlin.sequences.Sequence<T> plus(kotlin.sequences.Sequence<? extends T> p0, T[] p1) {
        return kotlin.sequences.SequencesKt.plus(p0, p1);
    }

    public static <T> kotlin.sequences.Sequence<T> plus(kotlin.sequences.Sequence<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        return kotlin.sequences.SequencesKt.plus(p0, p1);
    }

    public static <T> kotlin.sequences.Sequence<T> plus(kotlin.sequences.Sequence<? extends T> p0, kotlin.sequences.Sequence<? extends T> p1) {
        return kotlin.sequences.SequencesKt.plus(p0, p1);
    }

    public static kotlinx.coroutines.CoroutineScope plus(kotlinx.coroutines.CoroutineScope p0, kotlin.coroutines.CoroutineContext p1) {
        return kotlinx.coroutines.CoroutineScopeKt.plus(p0, p1);
    }

    public static <T> T single(T[] p0) {
        return kotlin.collections.ArraysKt.single(p0);
    }

    public static byte single(byte[] p0) {
        return kotlin.collections.ArraysKt.single(p0);
    }

    public static short single(short[] p0) {
        return kotlin.collections.ArraysKt.single(p0);
    }

    public static int single(int[] p0) {
        return kotlin.collections.ArraysKt.single(p0);
    }

    public static long single(long[] p0) {
        return kotlin.collections.ArraysKt.single(p0);
    }

    public static float single(float[] p0) {
        return kotlin.collections.ArraysKt.single(p0);
    }

    public static double single(double[] p0) {
        return kotlin.collections.ArraysKt.single(p0);
    }

    public static boolean single(boolean[] p0) {
        return kotlin.collections.ArraysKt.single(p0);
    }

    public static char single(char[] p0) {
        return kotlin.collections.ArraysKt.single(p0);
    }

    public static <T> T single(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.single(p0);
    }

    public static <T> T single(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.single(p0);
    }

    public static <T> T single(kotlin.sequences.Sequence<? extends T> p0) {
        return kotlin.sequences.SequencesKt.single(p0);
    }

    public static char single(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.single(p0);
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

    public static int[] toIntArray(java.lang.Integer[] p0) {
        return kotlin.collections.ArraysKt.toIntArray(p0);
    }

    public static int[] toIntArray(java.util.Collection<java.lang.Integer> p0) {
        return kotlin.collections.CollectionsKt.toIntArray(p0);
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

    public static String joinToString(Iterable<?> elements, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionUtils2.joinToString(elements, separator, prefix, postfix, transform, defaults);
    }

    public static String joinToString$default(Iterable<?> elements, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionUtils2.joinToString(elements, separator, prefix, postfix, transform, defaults);
    }

}
