package com.ixvonix.lib;

/**
 * Joins the parts of a data class's toString() in order; a null part reads "null".
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String prefix, String first, String middle, String second, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
