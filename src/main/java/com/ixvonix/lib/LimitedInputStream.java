/*
 * Caps how many bytes can be read or skipped from a wrapped stream. It counts remaining down and
 * reports end of stream once it reaches zero. close does nothing, so the wrapped stream stays open
 * for its owner.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream stream;
    public long remaining;

    public LimitedInputStream(InputStream inputStream, long j) {
        this.stream = inputStream;
        this.remaining = j;
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        long j = this.remaining;
        if (j <= 0) {
            return -1;
        }
        // The count drops before the read, so a single-byte read that returns -1 still uses up one
        // byte of the limit.
        this.remaining = j - 1;
        return this.stream.read();
    }

    @Override // java.io.InputStream
    public void close() {
    }

    @Override // java.io.InputStream
    public long skip(long j) throws IOException {
        long min = Math.min(this.remaining, j);
        long skip = this.stream.skip(min);
        this.remaining -= skip;
        return skip;
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        if (i2 == 0) {
            return 0;
        }
        long j = this.remaining;
        if (j == 0) {
            return -1;
        }
        // Clamps the request to what is left: 100 bytes asked with 40 remaining reads at most 40.
        // The cast cannot overflow because j is below i2, which is an int.
        if (i2 > j) {
            i2 = (int) j;
        }
        int read = this.stream.read(bArr, i, i2);
        if (read >= 0) {
            this.remaining -= read;
        }
        return read;
    }
}
