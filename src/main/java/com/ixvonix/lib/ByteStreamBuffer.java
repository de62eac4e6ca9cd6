/*
 * Collects byte ranges into a growable array while enabled; append copies array[n, n2) after the
 * size bytes already held and advances size.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class ByteStreamBuffer
{
    public static final byte[] START_CODE;
    public byte[] buffer;
    public boolean enabled;
    public int count;
    public int offset;
    public int size;
    
    static {
        START_CODE = new byte[] { 0, 0, 1 };
    }
    
    public final void append(final byte[] array, final int n, final int n2) {
        if (!this.enabled) {
            return;
        }
        // n2 is an exclusive end, so n3 is the number of bytes to copy.
        final int n3 = n2 - n;
        final byte[] buffer = this.buffer;
        final int length = buffer.length;
        final int size = this.size;
        // Grow to twice the required length when the data does not fit.
        if (length < size + n3) {
            // Example: a 16-byte buffer holding 10 bytes that receives 8 more needs 18, so it is
            // regrown to 36.
            this.buffer = Arrays.copyOf(buffer, (size + n3) * 2);
        }
        System.arraycopy(array, n, this.buffer, this.size, n3);
        this.size += n3;
    }
}
