package com.ixvonix.lib;

import java.io.OutputStream;

/**
 * An {@link OutputStream} that discards its data and only counts the bytes written.
 */
public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // Bounds are checked like the stream contract; the sum check catches int overflow.
        if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += i2;
    }

    @Override
    public final void write(byte[] bArr) {
        // Throws NullPointerException on a null array.
        count += bArr.length;
    }

    @Override
    public final void write(int i) {
        count++;
    }
}
