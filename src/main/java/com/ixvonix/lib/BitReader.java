/*
 * Reads fixed-width bit fields, up to 63 bits each, from a byte stream in either bit order.
 * readBits tops up a 64-bit buffer one byte at a time and then drainBits takes the requested bits
 * from it. In little-endian order they come from the low end; in big-endian they come from just
 * below the newest bits. bitCount tracks how many buffered bits are valid, and both methods must
 * keep it in step with bitBuffer.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class BitReader implements Closeable {
    /**
     * BIT_MASKS[n] has the low n bits set. Each entry is built as twice the previous one plus one,
     * starting from index 0, which stays 0; for example BIT_MASKS[3] is 7.
     */
    public static final long[] BIT_MASKS = new long[64];
    public final ByteOrder byteOrder;
    public int bitCount = 0;
    public long bitBuffer = 0;

    public final InputStreamWrapper input;

    static {
        for (int i = 1; i <= 63; i++) {
            long[] jArr = BIT_MASKS;
            jArr[i] = (jArr[i - 1] << 1) + 1;
        }
    }

    public BitReader(InputStream inputStream, ByteOrder byteOrder) {
        this.input = new InputStreamWrapper(inputStream, 0);
        this.byteOrder = byteOrder;
    }

    public final long drainBits(int i) {
        long j;
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            long buffer = this.bitBuffer;
            j = buffer & BIT_MASKS[i];
            this.bitBuffer = buffer >>> i;
        } else {
            // In big-endian order the oldest bits sit highest, so the wanted bits lie bitCount - i
            // places above bit 0. Only bitCount shrinks; the stale high bits are masked off on
            // later reads.
            j = (this.bitBuffer >> (this.bitCount - i)) & BIT_MASKS[i];
        }
        this.bitCount -= i;
        return j;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    public final long readBits(int i) throws IOException {
        if (i < 0 || i > 63) {
            throw new IllegalArgumentException("count must not be negative or greater than 63");
        }
        while (true) {
            int i2 = this.bitCount;
            // Filling stops once 57 bits are held, because one more byte would no longer fit in 64
            // bits. Requests above the buffered count then take the split-byte path below.
            if (i2 >= i || i2 >= 57) {
                break;
            }
            long read = this.input.read();
            // End of stream returns -1 and leaves the bits already buffered in place.
            if (read < 0) {
                return -1;
            }
            if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                this.bitBuffer |= read << this.bitCount;
            } else {
                this.bitBuffer = (this.bitBuffer << 8) | read;
            }
            this.bitCount += 8;
        }
        int i2 = this.bitCount;
        // This path is reached only when bitCount is at least 57 and below i, so between 1 and 6
        // bits are missing. One extra byte supplies them, and its remaining bits become the whole
        // new buffer. For example, with 58 bits held and 63 requested, 5 bits come from the byte
        // and 3 are kept.
        if (i2 < i) {
            int i3 = i - i2;
            int i4 = 8 - i3;
            long read2 = this.input.read();
            // If the extra byte is missing, -1 is returned and the buffer stays untouched.
            if (read2 >= 0) {
                long j2;
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    j2 = read2 & BIT_MASKS[i3];
                    this.bitBuffer = (j2 << this.bitCount) | this.bitBuffer;
                    j2 = (read2 >>> i3) & BIT_MASKS[i4];
                } else {
                    this.bitBuffer = (this.bitBuffer << i3) | ((read2 >>> i4) & BIT_MASKS[i3]);
                    j2 = read2 & BIT_MASKS[i4];
                }
                read2 = this.bitBuffer & BIT_MASKS[i];
                this.bitBuffer = j2;
                this.bitCount = i4;
            }
            return read2;
        }
        return drainBits(i);
    }
}
