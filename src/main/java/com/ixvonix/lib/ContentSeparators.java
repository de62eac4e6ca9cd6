package com.ixvonix.lib;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The characters that end a token in an HTTP header value (RFC 7230 delimiters and white space):
 * a parameter value holding one of them is written quoted.
 */
public final class ContentSeparators {
    public static final Set<Character> SEPARATOR_CHARS = new HashSet<>(Arrays.asList(
            '(', ')', ',', '/', ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '{', '}', '"', ' ', '\t', '\n', '\r'));

    private ContentSeparators() {
    }
}
