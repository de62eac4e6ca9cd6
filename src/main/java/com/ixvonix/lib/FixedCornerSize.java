/*
 * Corner size provider that returns one stored size for every rectangle, ignoring its bounds. Two
 * instances are equal when their sizes compare equal.
 */
package com.ixvonix.lib;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSizeProvider {

    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getSize(RectF rectF) {
        return this.size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize other = (FixedCornerSize) obj;
        // Compares the raw floats with ==, so 2.0f equals 2.0f while a NaN size never equals
        // another instance.
        return this.size == other.size;
    }

    public final int hashCode() {
        Float valueOf = Float.valueOf(this.size);
        Object[] elements = new Object[]{valueOf};
        // Hash of a one-element array, which comes to 31 + Float.hashCode(size).
        return Arrays.hashCode(elements);
    }
}
