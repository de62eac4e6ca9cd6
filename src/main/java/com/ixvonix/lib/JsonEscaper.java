/*
 * Writes a string into a StringBuilder as a quoted JSON literal, escaping characters through a
 * lookup table built when the class loads. Codes below 93 that have a table entry become their
 * escape text. Unmapped characters are copied over in unbroken runs instead of one at a time.
 */
package com.ixvonix.lib;

public abstract class JsonEscaper {
    public static final String[] ESCAPE_TABLE;
    public static final byte[] ESCAPE_FLAGS;

    static {
        // Size 93 covers every code up to the backslash at 92, the highest code that gets escaped.
        String[] table = new String[93];
        for (int c = 0; c < 32; c++) {
            table[c] = "\\u" + toHexDigit(c >> 12) + toHexDigit(c >> 8) + toHexDigit(c >> 4) + toHexDigit(c);
        }
        table[34] = "\\\"";
        table[92] = "\\\\";
        table[9] = "\\t";
        table[8] = "\\b";
        table[10] = "\\n";
        table[13] = "\\r";
        table[12] = "\\f";
        ESCAPE_TABLE = table;
        // Same size and indexes as ESCAPE_TABLE.
        byte[] flags = new byte[93];
        for (int c = 0; c < 32; c++) {
            flags[c] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        ESCAPE_FLAGS = flags;
    }

    public static final void escapeString(String value, StringBuilder output) {
        dq0.j(value, "value");
        output.append('\"');
        int length = value.length();
        int start = 0;
        for (int index = 0; index < length; index++) {
            char charAt = value.charAt(index);
            String[] table = ESCAPE_TABLE;
            // The bounds check comes first, so characters at 93 or above, and codes with a null
            // entry, are copied as they are.
            if (charAt < table.length && table[charAt] != null) {
                // Appends the pending unescaped run, then the escape, then moves start past this
                // character. For "a\nb" this appends "a" and "\n", and "b" is added after the
                // loop.
                output.append(value, start, index);
                output.append(table[charAt]);
                start = index + 1;
            }
        }
        // Any escape sets start to at least 1, so start 0 means nothing was escaped and the whole
        // value is appended at once.
        if (start != 0) {
            output.append(value, start, value.length());
        } else {
            output.append(value);
        }
        output.append('\"');
    }

    /**
     * Uses only the low four bits: 0-9 add 48 to give '0'-'9', and 10-15 add 87 to give 'a'-'f'
     * (10 + 87 = 97).
     */
    public static final char toHexDigit(int i) {
        int digit = i & 15;
        return (char) (digit < 10 ? digit + 48 : digit + 87);
    }
}
