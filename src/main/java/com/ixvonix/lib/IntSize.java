/*
 * Immutable width-by-height pair in which -1 in either dimension means unspecified; UNSPECIFIED is
 * -1x-1.
 */
package com.ixvonix.lib;

public final class IntSize {
    public final int width;
    public final int height;

    public static final IntSize UNSPECIFIED = new IntSize(-1, -1);

    public IntSize(int width, int height) {
        // Each dimension must be -1 or non-negative, so (-2, 5) fails the check.
        Checks.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntSize)) {
            return false;
        }
        IntSize other = (IntSize) obj;
        if (this.width == other.width && this.height == other.height) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // Rotates width by 16 bits and then XORs in height; for 3x4 the result is (3<<16)^4 =
        // 196612.
        return ((i << 16) | (i >>> 16)) ^ this.height;
    }

    @Override
    public final String toString() {
        // Prints, for example, 640x480, or -1x-1 for UNSPECIFIED.
        return this.width + "x" + this.height;
    }
}
