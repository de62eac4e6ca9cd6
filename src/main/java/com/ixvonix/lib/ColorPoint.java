package com.ixvonix.lib;

/** A gradient colour at its position (0 to 1). */
public final class ColorPoint {
    public final DataBindingExpression color;
    public final DataBindingExpression position;

    public ColorPoint(DataBindingExpression color, DataBindingExpression position) {
        this.color = color;
        this.position = position;
    }
}
