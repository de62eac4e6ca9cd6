package com.ixvonix.lib;

/**
 * A 64-bit value read as unsigned, as Logger2.parseLongOrNull returns it.
 */
public final class UnsignedLong {
    public final long data;

    public UnsignedLong(long data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(data);
    }
}
