package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class SimilarEntry {
    private SimilarEntry() {
    }

    public static <T> java.util.List<T> take(T[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Byte> take(byte[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Short> take(short[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Integer> take(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Long> take(long[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Float> take(float[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Double> take(double[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Boolean> take(boolean[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Character> take(char[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static <T> java.util.List<T> take(java.lang.Iterable<? extends T> p0, int p1) {
        return kotlin.collections.CollectionsKt.take(p0, p1);
    }

    public static <T> kotlin.sequences.Sequence<T> take(kotlin.sequences.Sequence<? extends T> p0, int p1) {
        return kotlin.sequences.SequencesKt.take(p0, p1);
    }

    public static java.lang.CharSequence take(java.lang.CharSequence p0, int p1) {
        return kotlin.text.StringsKt.take(p0, p1);
    }

    public static java.lang.String take(java.lang.String p0, int p1) {
        return kotlin.text.StringsKt.take(p0, p1);
    }

    public static <T> kotlinx.coroutines.flow.Flow<T> take(kotlinx.coroutines.flow.Flow<? extends T> p0, int p1) {
        return kotlinx.coroutines.flow.FlowKt.take(p0, p1);
    }
}
