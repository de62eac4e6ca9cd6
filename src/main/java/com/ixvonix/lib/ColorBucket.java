package com.ixvonix.lib;

/**
 * The pixels of an image that fall in one colour bucket: the sums of their red, green and blue
 * values and their count, so that the bucket's average colour is each sum divided by the count.
 */
public final class ColorBucket {
    public int red;
    public int green;
    public int blue;
    public int count;
}
