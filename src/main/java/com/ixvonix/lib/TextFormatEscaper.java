/*
 * Turns strings and byte sequences into C-style escaped text. escapeText encodes a string as
 * UTF-8, and the ByteString and byte[] overloads wrap their input in a ByteSequence view. All
 * escaping therefore runs through the single ByteSequence loop. escapeDoubleQuotesAndBackslashes
 * is a lighter escape that changes only those two characters.
 */
package com.ixvonix.lib;

import com.google.protobuf.ByteString;

/**
 * Helper class for converting a string to use escape sequences.
 */
public final class TextFormatEscaper {
    private TextFormatEscaper() {
    }

    /**
     * A non-ASCII character becomes several UTF-8 bytes, each escaped in octal: é is 0xC3 0xA9,
     * printed as \303\251.
     */
    public static String escapeText(String input) {
        return escapeBytes(ByteString.copyFromUtf8(input));
    }

    /**
     * Escape bytes in the style of C++ string literals.  Non-printable characters are rendered as
     * octal sequences starting with a backslash.
     */
    public static String escapeBytes(ByteString input) {
        return escapeBytes(
                new ByteSequence() {
                    @Override
                    public int size() {
                        return input.size();
                    }

                    @Override
                    public byte byteAt(int offset) {
                        return input.byteAt(offset);
                    }
                });
    }

    public static String escapeBytes(final byte[] input) {
        return escapeBytes(
                new ByteSequence() {
                    @Override
                    public int size() {
                        return input.length;
                    }

                    @Override
                    public byte byteAt(int offset) {
                        return input[offset];
                    }
                });
    }

    /**
     * Escape characters in the style of C++ string literals.  Non-printable characters are rendered
     * as octal sequences starting with a backslash.
     */
    public static String escapeBytes(ByteSequence input) {
        // The initial capacity equals the byte count, the shortest the output can be; escapes make
        // the builder grow as needed.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            // Named escapes are checked first. Any other byte is printed as-is when it is
            // printable ASCII (0x20 to 0x7E), and otherwise as three octal digits.
            switch (b) {
                case 0x07:
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 0x0b:
                    builder.append("\\v");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    // Java bytes are signed, so values 0x80 and above arrive negative and fall
                    // through to the octal branch.
                    if (b >= 0x20 && b <= 0x7E) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // Unsigned shifts with masks take the top two bits, then two 3-bit groups,
                        // of the low byte: 0x1B (27) gives \033. The & 3 mask also drops the
                        // sign-extended high bits of negative bytes.
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static String escapeDoubleQuotesAndBackslashes(String input) {
        // Backslashes are doubled before quotes are escaped; in the reverse order, the backslash
        // added for each quote would be doubled as well.
        return input.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
