/*
 * Growable boolean buffer: values is the storage, and only its first size slots are in use.
 * ensureCapacity enlarges the storage, and toArray returns a copy trimmed to size.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class BooleanList extends PrimitiveArrayBuilder {
    public boolean[] values;
    public int size;

    @Override
    public final Object toArray() {
        boolean[] copyOf = Arrays.copyOf(this.values, this.size);
        Checks.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int newSize) {
        if (this.values.length < newSize) {
            // New length is the larger of double the old length and newSize. From length 4,
            // newSize 5 gives 8, while newSize 10 gives 10.
            int capacity = this.values.length * 2;
            Object copyOf = Arrays.copyOf(this.values, newSize < capacity ? capacity : newSize);
            Checks.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.values = (boolean[]) copyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
