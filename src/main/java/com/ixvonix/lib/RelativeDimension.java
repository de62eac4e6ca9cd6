package com.ixvonix.lib;

/** A position as a fraction of the size. */
public final class RelativeDimension extends DimensionValue {
    public final ExpressionField value;

    public RelativeDimension(ExpressionField value) {
        this.value = value;
    }
}
