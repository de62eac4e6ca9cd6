package com.ixvonix.lib;

import androidx.media3.common.C;

import java.io.IOException;

/**
 * Reads EBML variable-length integers. The count of leading zero bits of the first byte gives the
 * length (1 to 8 bytes); length keeps the length of the last varint read. The length marker bit
 * is dropped from the value when removeLengthMask is set.
 */
public final class VarintReader {
    private static final long[] VARINT_LENGTH_MASKS = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

    private final byte[] scratch = new byte[8];
    private boolean readingContents;
    public int length;

    /**
     * Returns the value, C.RESULT_END_OF_INPUT when allowEndOfInput is set and the input ends
     * before the first byte, or C.RESULT_MAX_LENGTH_EXCEEDED when the varint is longer than
     * maximumAllowedLength (its first byte is then consumed).
     */
    public long readUnsignedVarint(PeekableInput input, boolean allowEndOfInput, boolean removeLengthMask,
            int maximumAllowedLength) throws IOException {
        if (!readingContents) {
            if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
                return C.RESULT_END_OF_INPUT;
            }
            length = parseUnsignedVarintLength(scratch[0] & 0xFF);
            if (length == C.LENGTH_UNSET) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            readingContents = true;
        }
        if (length > maximumAllowedLength) {
            readingContents = false;
            return C.RESULT_MAX_LENGTH_EXCEEDED;
        }
        if (length != 1) {
            input.readFully(scratch, 1, length - 1, false);
        }
        readingContents = false;
        return assembleVarint(scratch, length, removeLengthMask);
    }

    /** The length that the first byte announces, or C.LENGTH_UNSET when it has no marker bit. */
    public static int parseUnsignedVarintLength(int firstByte) {
        for (int i = 0; i < VARINT_LENGTH_MASKS.length; i++) {
            if ((VARINT_LENGTH_MASKS[i] & firstByte) != 0) {
                return i + 1;
            }
        }
        return C.LENGTH_UNSET;
    }

    private static long assembleVarint(byte[] bytes, int length, boolean removeLengthMask) {
        long value = bytes[0] & 0xFFL;
        if (removeLengthMask) {
            value &= ~VARINT_LENGTH_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (bytes[i] & 0xFFL);
        }
        return value;
    }
}
