package com.ixvonix.lib;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charsets text is read and written in. DEFAULT is UTF-8, the charset Kotlin's text functions
 * use when none is named; save data, bundled JSON and archive text are all in it.
 */
public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;

    private TextCharsets() {
    }
}
