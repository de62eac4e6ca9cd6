/*
 * Serializable holder of a 32-character indent buffer. A single shared DEFAULT instance is built
 * from the system line separator.
 */
package com.ixvonix.lib;

public final class PrettyPrintWriter extends BaseSerializable {
    private static final long serialVersionUID = 1L;
    public static final PrettyPrintWriter DEFAULT;
    public final char[] spaces = new char[32];

    static {
        String lineSeparator = "\n";
        // If reading the property throws, the catch keeps the line-feed default.
        try {
            lineSeparator = System.getProperty("line.separator");
        } catch (Throwable unused) {}
        DEFAULT = new PrettyPrintWriter(lineSeparator);
    }

    // Fills the buffer with sixteen two-space indents; the separator itself is not stored.
    public PrettyPrintWriter(String str) {
        int offset = 0;
        // Sixteen passes of two characters each, at offsets 0, 2 and so on up to 30, fill the
        // 32-character buffer exactly; a seventeenth pass would overrun it.
        for (int i = 0; i < 16; i++) {
            "  ".getChars(0, 2, spaces, offset);
            offset += 2;
        }
    }
}
