package com.ixvonix.lib;

/** The last step of a value class's toString. */
public final class StringHelper {
    private StringHelper() {
    }

    /** Appends the value and the suffix and returns the whole text. */
    public static String appendAndBuild(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
