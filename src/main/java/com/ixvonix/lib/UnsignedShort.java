/*
 * Treats a short as an unsigned value from 0 to 65535. compareTo and toString mask with 65535,
 * while equals and hashCode use the raw bits; these agree because the mapping is one to one.
 */
package com.ixvonix.lib;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short s) {
        this.value = s;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Masking makes (short) -1 compare as 65535, so it sorts above 1.
        return Checks.compare(this.value & 65535, ((UnsignedShort) obj).value & 65535);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof UnsignedShort) && this.value == ((UnsignedShort) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 65535);
    }
}
