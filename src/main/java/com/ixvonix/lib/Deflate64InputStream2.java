/*
 * Serves a fixed-length run of bytes from a Deflate64 stream and records every byte it hands out
 * in the stream's 64 KiB history window. Bytes already buffered in the bit reader are drained one
 * at a time first; after that, bulk reads go straight to the underlying input. bytesRead tracks
 * progress against length, and both readiness and hasRemaining are derived from it.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.IOException;

public final class Deflate64InputStream2 extends Closer {
    public long bytesRead;
    public final Deflate64InputStream input;
    public final long length;

    public Deflate64InputStream2(Deflate64InputStream input, long length) {
        this.input = input;
        this.length = length;
    }

    @Override
    public final int getReadiness() {
        // Readiness is 2 while bytes remain and 1 once length has been reached.
        return bytesRead < length ? 2 : 1;
    }

    @Override
    public final boolean hasRemaining() {
        return bytesRead < length;
    }

    @Override
    public final int read(byte[] dest, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        // Caps the read so it never goes past length; for example, with length 100, 90 already
        // read and a request for 64, limit is 10.
        final int limit = (int) Math.min(this.length - bytesRead, length);
        int count = 0;
        while (count < limit) {
            // Bits already pulled into the reader must be drained first, or they would be skipped
            // and the output would be shifted.
            if (input.bitReader.bitCount > 0) {
                byte savedByte = (byte) Deflate64InputStream.readBits(input.bitReader, 8);
                dest[offset + count] = savedByte;
                // append to the 64 KiB history window, noting when it wraps around
                int position = input.bits.position;
                ((byte[]) input.bits.data)[position] = savedByte;
                // Masking with 0xffff wraps the index within the 65536-byte window, so position
                // 65535 gives next 0; next < position is how the wrap is detected.
                int next = (position + 1) & 0xffff;
                if (!input.bits.wrapped && next < position) {
                    input.bits.wrapped = true;
                }
                input.bits.position = next;
                count += 1;
                bytesRead += 1;
            } else {
                // A short read is accepted, and the loop keeps going until limit bytes have been
                // copied.
                int read = input.input.read(dest, offset + count, limit - count);
                // Running out of input before length bytes have been delivered is treated as an
                // error, not a short return.
                if (read == -1) {
                    throw new EOFException("Truncated Deflate64 Stream");
                }
                // Copies the newly read bytes into the history window in order, so the window
                // stays in step with the output.
                for (int i = offset + count; i < offset + count + read; i++) {
                    byte b = dest[i];
                    int position = input.bits.position;
                    ((byte[]) input.bits.data)[position] = b;
                    int next = (position + 1) & 0xffff;
                    if (!input.bits.wrapped && next < position) {
                        input.bits.wrapped = true;
                    }
                    input.bits.position = next;
                }
                count += read;
                bytesRead += read;
            }
        }
        return count;
    }

    @Override
    public final int available() throws IOException {
        // Counts the bytes still in the source plus the whole bytes left in the bit buffer, capped
        // by what remains of length; for example, 3 source bytes and 12 buffered bits give
        // (24+12)/8 = 4.
        return (int) Math.min(length - bytesRead,
                (input.bitReader.source.available() * 8L + input.bitReader.bitCount) / 8L);
    }
}
