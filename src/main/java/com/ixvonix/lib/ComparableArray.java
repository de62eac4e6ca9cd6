package com.ixvonix.lib;

/** A variable of the layout that holds an array. */
public final class ComparableArray extends ComparableValue {
    public final ArrayValue value;

    public ComparableArray(ArrayValue value) {
        this.value = value;
    }
}
