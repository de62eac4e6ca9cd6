/*
 * Joins values by string concatenation. The Object overloads pass the first operand through
 * String.valueOf, so a null first part becomes the text "null". Later operands are appended as
 * Java concatenation does, with null also shown as "null".
 */
package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class StringConcat {
    private StringConcat() {
    }



    public static String append(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concatStrings(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concatIntString(int first, String second) {
        // With a String operand, int plus String is concatenation, not addition, so 3 and "px"
        // give "3px".
        return first + second;
    }

    /** first + value + last, as a message. */
    public static String appendIntChar(String first, int value, char last) {
        // The char is appended as a character, not its code: "a", 5 and ')' give "a5)".
        return first + value + last;
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String of(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

}
