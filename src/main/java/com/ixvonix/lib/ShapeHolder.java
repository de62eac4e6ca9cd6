/*
 * Wraps a single ShapeValue so it can be passed as a ShapeVariant.
 */
package com.ixvonix.lib;

public final class ShapeHolder extends ShapeVariant {
    public final ShapeValue shape;

    public ShapeHolder(ShapeValue shape) {
        this.shape = shape;
    }
}
