package com.ixvonix.lib;

/** A variable of the layout that holds a colour. */
public final class ComparableInt extends ComparableValue {
    public final IntValue value;

    public ComparableInt(IntValue value) {
        this.value = value;
    }
}
