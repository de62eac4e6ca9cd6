package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static char first(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.first(p0);
    }

    public static boolean isBlank(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }

    public static char last(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.last(p0);
    }

    public static java.lang.CharSequence trim(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    public static int lastIndex(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    /** split with its defaults mask: bit 4 leaves the limit unbounded (ignoreCase is always false). */
    public static java.util.List<String> splitDefault(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringUtils.split(text, delimiters, limit, defaults);
    }
}
