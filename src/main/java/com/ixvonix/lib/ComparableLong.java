package com.ixvonix.lib;

/** A variable of the layout that holds an integer. */
public final class ComparableLong extends ComparableValue {
    public final LongValue value;

    public ComparableLong(LongValue value) {
        this.value = value;
    }
}
