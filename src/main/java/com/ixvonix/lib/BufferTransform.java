/*
 * Declares a single operation that takes two ints and a byte array and returns an int.
 */
package com.ixvonix.lib;

public interface BufferTransform
{
    int transform(final int p0, final int p1, final byte[] p2);
}
