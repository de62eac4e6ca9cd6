/*
 * Immutable width and height pair of Dimension values with value-based equality; EMPTY holds the
 * undefined dimension on both axes.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class SizePair {
    public static final SizePair EMPTY;
    public final Dimension height;
    public final Dimension width;

    static {
        UndefinedDimension undefinedDimension = UndefinedDimension.INSTANCE;
        EMPTY = new SizePair(undefinedDimension, undefinedDimension);
    }

    /**
     * Arguments are width first, then height, the reverse of the field declaration order.
     */
    public SizePair(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizePair)) {
            return false;
        }
        SizePair sizePair = (SizePair) obj;
        return Intrinsics.areEqual(this.width, sizePair.width) && Intrinsics.areEqual(this.height, sizePair.height);
    }

    @Override
    public final int hashCode() {
        // Hash is width hash times 31 plus height hash, so swapping width and height usually
        // changes it.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
