package com.ixvonix.lib;

/**
 * Ends a toString() built in a StringBuilder.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** Appends value and then suffix, and returns the whole text; ("w=", 3, ")") gives "w=3)". */
    public static String appendAndBuild(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
