package com.ixvonix.lib;

/** A radial gradient radius in pixels. */
public final class FixedRadius extends RadialRadius {
    public final float radius;

    public FixedRadius(float radius) {
        this.radius = radius;
    }
}
