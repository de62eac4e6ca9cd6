package com.ixvonix.lib;

/** Writes bytes as text for dumps: each byte as two lower-case hex digits. */
public final class ByteFormatter {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private ByteFormatter() {
    }

    /** The byte as two hex digits, e.g. 10 gives "0a" and -1 gives "ff". */
    public static String format(byte b) {
        return new String(new char[]{DIGITS[(b >> 4) & 0xf], DIGITS[b & 0xf]});
    }
}
