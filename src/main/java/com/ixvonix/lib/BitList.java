package com.ixvonix.lib;

import java.util.Arrays;

/**
 * A growable list of bits, as the Aztec encoder builds its message: bits are appended most
 * significant first and read back by index.
 */
public final class BitList {
    public int size;
    private int[] bits = new int[1];

    public BitList() {
    }

    public boolean get(int i) {
        return (this.bits[i >> 5] & (1 << (i & 31))) != 0;
    }

    private void ensureCapacity(int newSize) {
        if (newSize > this.bits.length << 5) {
            this.bits = Arrays.copyOf(this.bits, Math.max((newSize + 31) >> 5, this.bits.length << 1));
        }
    }

    public void append(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            this.bits[this.size >> 5] |= 1 << (this.size & 31);
        }
        this.size++;
    }

    /** Appends the low numBits bits of value, most significant first. */
    public void append(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + numBits);
        for (int left = numBits - 1; left >= 0; left--) {
            append(((value >> left) & 1) == 1);
        }
    }
}
