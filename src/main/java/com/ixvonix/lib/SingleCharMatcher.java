package com.ixvonix.lib;

public final class SingleCharMatcher extends CharPredicate {
    public final char matchChar;

    public SingleCharMatcher(char match) {
        this.matchChar = match;
    }

    @Override
    public final boolean matchesChar(char charSequence) {
        return charSequence == this.matchChar;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("CharMatcher.is('");
        char[] cArr = new char[6];
        cArr[0] = '\\';
        cArr[1] = 'u';
        // Writes the character as four hex digits after "\\u".
        char remaining = matchChar;
        for (int digit = 0; digit < 4; digit++) {
            // Digits are filled from the right, the low nibble first.
            cArr[5 - digit] = "0123456789ABCDEF".charAt(remaining & 15);
            remaining = (char) (remaining >> 4);
        }
        return append.append(String.copyValueOf(cArr)).append("')").toString();
    }
}
