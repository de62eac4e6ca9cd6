/*
 * Holds parsing state for a byte-input reader: an 8-byte scratch buffer, a stack, a varint reader,
 * position counters and a target listener. Its one method fills the scratch buffer from an
 * ExtractorInput and folds those bytes into a long.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayDeque;

public final class ByteReader {
    public int parsedCount;
    public final ArrayDeque stack;
    public ItemClickListener target;
    public final VarintReader reader;
    public int offset;
    public long position;
    public final byte[] scratch;

    public ByteReader() {
        scratch = new byte[8];
        stack = new ArrayDeque();
        reader = new VarintReader();
    }

    // Reads `length` bytes from the input as a big-endian unsigned value
    public final long readUnsignedLong(androidx.media3.extractor.ExtractorInput input, int length) throws java.io.IOException {
        // length must be between 0 and 8 because scratch holds 8 bytes; with allowEndOfInput
        // false, readFully throws if the input ends first.
        input.readFully(this.scratch, 0, length, false);
        long value = 0L;
        for (int i = 0; i < length; i++) {
            // Each byte is masked to 0..255 before the shift, so 0xFF adds 255 rather than -1; the
            // bytes {0x01, 0x02} give 0x0102 = 258, and with length 8 a set top bit makes the
            // result negative.
            value = value << 8 | (long) (this.scratch[i] & 255);
        }
        return value;
    }
}
