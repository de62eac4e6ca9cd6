package com.ixvonix.lib;

/** A drawable given as a shape. */
public final class ShapeDrawableSpec {
    public final ShapeDefinition definition;

    public ShapeDrawableSpec(ShapeDefinition definition) {
        this.definition = definition;
    }
}
