package com.ixvonix.lib;

/**
 * Appends to StringBuilders in the shapes that string templates compile to.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** A builder that starts with text (a template's first constant part). */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Appends first, the first separator, second and the second separator, in that order. */
    public static StringBuilder appendValues(int first, int second, String separator, String end, StringBuilder builder) {
        return builder.append(first).append(separator).append(second).append(end);
    }
}
