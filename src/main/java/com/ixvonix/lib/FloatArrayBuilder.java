/*
 * A growable buffer of floats in which only the first size slots are in use.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class FloatArrayBuilder extends ArrayBuilderBase {
    public float[] values;
    public int size;

    @Override
    public final Object toArray() {
        // The copy is cut to size, so unused capacity never leaks into the result.
        float[] copy = Arrays.copyOf(this.values, this.size);
        RuntimeChecks.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
        return copy;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        float[] current = this.values;
        // Capacity grows to the larger of the request and twice the current length. From length 8,
        // a request of 10 gives 16 and a request of 20 gives 20; from length 0, doubling gives 0,
        // so the request itself is used.
        if (current.length < capacity) {
            int doubled = current.length * 2;
            float[] newArray = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
            RuntimeChecks.checkNotNullExpressionValue(newArray, "copyOf(this, newSize)");
            this.values = newArray;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
