package com.ixvonix.lib;

/** A range from start to end. */
public final class RangeSpec {
    public final DataBindingExpression start;
    public final DataBindingExpression end;

    public RangeSpec(DataBindingExpression start, DataBindingExpression end) {
        this.start = start;
        this.end = end;
    }
}
