/*
 * Growable double array that keeps a logical size apart from its capacity; toArray returns only
 * the first size values.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class DoubleArrayBuffer extends PrimitiveArrayBuffer {
    public double[] data;
    public int size;

    @Override
    public final Object toArray() {
        double[] copy = Arrays.copyOf(this.data, this.size);
        RuntimeChecks.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
        return copy;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (this.data.length < minCapacity) {
            double[] copy = this.data;
            int doubled = copy.length * 2;
            // The new capacity is the larger of double the current length and minCapacity: length
            // 4 needing 5 grows to 8, needing 20 grows to 20; size itself is not changed.
            copy = Arrays.copyOf(copy, minCapacity < doubled ? doubled : minCapacity);
            RuntimeChecks.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            this.data = copy;
        }

    }

    @Override
    public final int size() {
        return this.size;
    }

}
