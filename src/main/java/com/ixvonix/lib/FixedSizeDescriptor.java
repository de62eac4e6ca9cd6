package com.ixvonix.lib;

/** A radial gradient radius of a fixed size. */
public final class FixedSizeDescriptor extends GradientRadius {
    public final FixedSize value;

    public FixedSizeDescriptor(FixedSize value) {
        this.value = value;
    }
}
