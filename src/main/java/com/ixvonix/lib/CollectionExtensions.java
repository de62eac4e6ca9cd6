package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class CollectionExtensions {
    private CollectionExtensions() {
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

}
