/*
 * A hashable key made of an id, a byte array and an offset with a length. equals compares the
 * whole array by content, plus all three ints. Two keys with the same range still differ if their
 * arrays differ outside it. The array is stored without copying, so changing it later changes the
 * key's equality and hash.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] bytes;
    public final int id;
    public final int length;
    public final int offset;

    public ByteArrayKey(int id, byte[] bytes, int offset, int length) {
        this.id = id;
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteArrayKey.class != obj.getClass()) {
            return false;
        }
        ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
        if (this.id != byteArrayKey.id || this.offset != byteArrayKey.offset || this.length != byteArrayKey.length || !Arrays.equals(this.bytes, byteArrayKey.bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.id;
        return (GeneratedCodeHelpers.hashBytes(i * 31, 31, this.bytes) + this.offset) * 31 + this.length;
    }
}
