/*
 * Plain mutable holder for a scale factor and an integer width and height.
 */
package com.ixvonix.lib;

public final class Dimensions {
    public float scale;

    public int width, height;

    public Dimensions() {}
}
