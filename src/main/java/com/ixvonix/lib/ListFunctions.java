package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class ListFunctions {
    private ListFunctions() {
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

    /** joinTo with its defaults mask (2 separator, 64 transform; prefix, postfix, limit and truncation always default). */
    public static Appendable joinTo(Iterable elements, Appendable buffer, CharSequence separator, kotlin.jvm.functions.Function1 transform, int defaults) {
        return (Appendable) kotlin.collections.CollectionsKt.joinTo(elements, buffer, (defaults & 2) != 0 ? ", " : separator, "", "", -1, "...",
                (defaults & 64) != 0 ? null : transform);
    }

}
