/*
 * Forwards string search and replace calls unchanged to the Kotlin standard library's
 * kotlin.text.StringsKt functions with the same signatures.
 */
package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class StringsKt {
    private StringsKt() {
    }

    /**
     * The last argument is Kotlin's ignoreCase flag: contains("Paint", "pa", true) is true, while
     * contains("Paint", "pa", false) is false.
     */
    public static boolean contains(java.lang.CharSequence p0, java.lang.CharSequence p1, boolean p2) {
        return kotlin.text.StringsKt.contains(p0, p1, p2);
    }

    public static boolean contains(java.lang.CharSequence p0, char p1, boolean p2) {
        return kotlin.text.StringsKt.contains(p0, p1, p2);
    }

    /**
     * Replaces every occurrence, and ignores case when the flag is true.
     */
    public static java.lang.String replace(java.lang.String p0, char p1, char p2, boolean p3) {
        return kotlin.text.StringsKt.replace(p0, p1, p2, p3);
    }

    public static java.lang.String replace(java.lang.String p0, java.lang.String p1, java.lang.String p2, boolean p3) {
        return kotlin.text.StringsKt.replace(p0, p1, p2, p3);
    }
}
