package com.ixvonix.lib;

/** A radial gradient radius relative to the box (nearest or farthest corner or side). */
public final class RelativeSizeDescriptor extends GradientRadius {
    public final RelativeRadiusValue value;

    public RelativeSizeDescriptor(RelativeRadiusValue value) {
        this.value = value;
    }
}
