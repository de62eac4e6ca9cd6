/*
 * Growable long buffer: values is the storage, and only its first size slots are in use.
 * ensureCapacity enlarges it, and toArray wraps a copy trimmed to size in a LongArrayWrapper.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class LongList extends PrimitiveArrayBuilder {
    public long[] values;
    public int size;

    @Override
    public final Object toArray() {
        long[] copyOf = Arrays.copyOf(this.values, this.size);
        Checks.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return new LongArrayWrapper(copyOf);
    }

    @Override
    public final void ensureCapacity(int newSize) {
        if (this.values.length < newSize) {
            // Doubling is preferred, but if length * 2 overflows to a negative int, the test
            // newSize < capacity fails and exactly newSize is used instead.
            int capacity = this.values.length * 2;
            Object copyOf = Arrays.copyOf(this.values, newSize < capacity ? capacity : newSize);
            Checks.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.values = (long[]) copyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
