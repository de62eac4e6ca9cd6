package com.ixvonix.lib;

/**
 * A 32-bit value read as unsigned, as Logger2.parseIntOrNull returns it.
 */
public final class UnsignedInt {
    public final int data;

    public UnsignedInt(int data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(data);
    }
}
