package com.ixvonix.lib;

/** A fixed gradient centre: its value and its unit. */
public final class ConditionSource {
    public final DataBindingExpression unit;
    public final DataBindingExpression value;

    public ConditionSource(DataBindingExpression unit, DataBindingExpression value) {
        this.unit = unit;
        this.value = value;
    }
}
