package com.ixvonix.lib;

/**
 * A radial gradient's radius as the drawable takes it: in pixels, or reaching the nearest or
 * farthest corner or side of the box (the kinds that extend it).
 */
public abstract class RadialRadius {
}
