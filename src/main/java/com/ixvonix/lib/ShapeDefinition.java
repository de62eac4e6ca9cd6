package com.ixvonix.lib;

/** A shape drawable: its colour, its shape and an outer stroke. */
public final class ShapeDefinition {
    public final DataBindingExpression color;
    public final ShapeSpec shape;
    public final StrokeSpec stroke;

    public ShapeDefinition(DataBindingExpression color, ShapeSpec shape, StrokeSpec stroke) {
        this.color = color;
        this.shape = shape;
        this.stroke = stroke;
    }
}
