/*
 * Bundles a byte array with a separate int size, both fixed at construction.
 */
package com.ixvonix.lib;

public final class ByteSlice {
    public final byte[] data;

    public final int size;

    public ByteSlice(final byte[] data, final int size) {
        this.data = data;
        this.size = size;
    }
}
