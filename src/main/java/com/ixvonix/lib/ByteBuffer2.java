/*
 * Pairs a byte array with a count of used bytes; the sized constructor allocates the array and
 * starts the count at zero.
 */
package com.ixvonix.lib;

public final class ByteBuffer2 {
    public final byte[] data;
    public int length;

    public ByteBuffer2(int size) {
        this.data = new byte[size];
        this.length = 0;
    }

    public ByteBuffer2(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
