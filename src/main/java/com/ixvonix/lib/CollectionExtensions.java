/*
 * Forwards each call to the Kotlin standard library; joinToString goes through CollectionUtils2,
 * which decodes its defaults mask.
 */
package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static <T> T getOrNull(java.util.List<? extends T> p0, int p1) {
        return kotlin.collections.CollectionsKt.getOrNull(p0, p1);
    }

    public static <T> java.util.Set<T> toMutableSet(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toMutableSet(p0);
    }

    /**
     * With defaults 7 and elements [1, 2], the separator, prefix and postfix passed are ignored
     * and the result is "1, 2".
     */
    public static String joinToString(Iterable<?> elements, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionUtils2.joinToString(elements, separator, prefix, postfix, transform, defaults);
    }
}
