package com.ixvonix.lib;

/** A fixed position: its value and its unit. */
public final class FixedDimensionData {
    public final DataBindingExpression value;
    public final DataBindingExpression unit;

    public FixedDimensionData(DataBindingExpression value, DataBindingExpression unit) {
        this.value = value;
        this.unit = unit;
    }
}
