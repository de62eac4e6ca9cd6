package com.ixvonix.lib;

/**
 * Appends of mixed numbers and texts to a StringBuilder, in the order of the arguments.
 */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static StringBuilder appendNumberAndText(StringBuilder sb, int number, String text1, String text2, String text3) {
        return sb.append(number).append(text1).append(text2).append(text3);
    }

    public static StringBuilder appendTextAndNumber(StringBuilder sb, String text1, String text2, int number, String text3) {
        return sb.append(text1).append(text2).append(number).append(text3);
    }
}
