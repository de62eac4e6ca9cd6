/*
 * Holds a shape array together with a float array whose length is the count ArrayMath.product
 * returns for that shape.
 */
package com.ixvonix.lib;

public final class IntArrayBuffer {
    public int[] indices;
    public int count;
    public float[] values;

    public IntArrayBuffer(int[] indices) {
        this.indices = indices;
        this.count = ArrayMath.product(indices);
        // Java fills a new float array with 0.0f, so every value starts at zero.
        this.values = new float[count];
    }
}
