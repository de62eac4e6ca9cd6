package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }
}
