package com.ixvonix.lib;

/**
 * Builds messages around a number.
 */
public final class MessageFormat {
    private MessageFormat() {
    }

    /** A builder holding prefix, the value and suffix, ready for more text. */
    public static StringBuilder builder(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }
}
