package com.ixvonix.lib;

/** A variable of the layout that holds a number. */
public final class ComparableDouble extends ComparableValue {
    public final DoubleValue value;

    public ComparableDouble(DoubleValue value) {
        this.value = value;
    }
}
