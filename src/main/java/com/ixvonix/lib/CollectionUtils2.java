package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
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

    /** The same, with the index first (as some callers pass it). */
    public static <T> T getOrNull(int index, java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static java.lang.Character getOrNull(java.lang.CharSequence p0, int p1) {
        return kotlin.text.StringsKt.getOrNull(p0, p1);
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

    public static <T> java.util.Set<T> toMutableSet(T[] p0) {
        return kotlin.collections.ArraysKt.toMutableSet(p0);
    }

    public static java.util.Set<java.lang.Byte> toMutableSet(byte[] p0) {
        return kotlin.collections.ArraysKt.toMutableSet(p0);
    }

    public static java.util.Set<java.lang.Short> toMutableSet(short[] p0) {
        return kotlin.collections.ArraysKt.toMutableSet(p0);
    }

    public static java.util.Set<java.lang.Integer> toMutableSet(int[] p0) {
        return kotlin.collections.ArraysKt.toMutableSet(p0);
    }

    public static java.util.Set<java.lang.Long> toMutableSet(long[] p0) {
        return kotlin.collections.ArraysKt.toMutableSet(p0);
    }

    public static java.util.Set<java.lang.Float> toMutableSet(float[] p0) {
        return kotlin.collections.ArraysKt.toMutableSet(p0);
    }

    public static java.util.Set<java.lang.Double> toMutableSet(double[] p0) {
        return kotlin.collections.ArraysKt.toMutableSet(p0);
    }

    public static java.util.Set<java.lang.Boolean> toMutableSet(boolean[] p0) {
        return kotlin.collections.ArraysKt.toMutableSet(p0);
    }

    public static java.util.Set<java.lang.Character> toMutableSet(char[] p0) {
        return kotlin.collections.ArraysKt.toMutableSet(p0);
    }

    public static <T> java.util.Set<T> toMutableSet(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toMutableSet(p0);
    }

    public static <T> java.util.Set<T> toMutableSet(kotlin.sequences.Sequence<? extends T> p0) {
        return kotlin.sequences.SequencesKt.toMutableSet(p0);
    }

    /** joinToString with its defaults mask (1 separator, 2 prefix, 4 postfix, 32 transform; limit and truncation always default). */
    public static String joinToString(Iterable<?> elements, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(elements, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    public static <T> java.util.List<T> copyToList(java.util.Collection<? extends T> elements) {
        return new java.util.ArrayList<>(elements);
    }

    public static <T> java.util.ArrayList<T> toArrayList(java.util.Collection<? extends T> elements) {
        return new java.util.ArrayList<>(elements);
    }

    public static <T> T firstValue(T[] elements) {
        return kotlin.collections.ArraysKt.first(elements);
    }

}
