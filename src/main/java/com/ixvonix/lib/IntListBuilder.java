/*
 * Growable int buffer: ensureCapacity enlarges the backing array, size counts the filled slots,
 * and toImmutable copies the first size entries into an IntList.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class IntListBuilder extends PrimitiveArrayBuilder {
    public int[] values;
    public int size;

    @Override
    public final Object toImmutable() {
        int[] values = this.values;
        int size = size();
        // Only the first size entries are kept, which drops any spare capacity.
        int[] copyOf = Arrays.copyOf(values, size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");

        final IntList intList = new IntList(copyOf);
        return intList;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        int[] values = this.values;
        int length = values.length;
        if (length < capacity) {
            // Grows to the larger of the request and double the current length: length 4 asking
            // for 5 gets 8, and asking for 10 gets 10; a zero-length array gets exactly the
            // request.
            int doubledLength = values.length * 2;
            if (capacity < doubledLength) {
                capacity = doubledLength;
            }
            int[] copyOf = Arrays.copyOf(values, capacity);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.values = copyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
