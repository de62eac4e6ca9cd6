package com.ixvonix.lib;

/** A blur: its radius. */
public final class BlurSpec {
    public final DataBindingExpression radius;

    public BlurSpec(DataBindingExpression radius) {
        this.radius = radius;
    }
}
