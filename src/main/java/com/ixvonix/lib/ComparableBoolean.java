package com.ixvonix.lib;

/** A variable of the layout that holds a boolean. */
public final class ComparableBoolean extends ComparableValue {
    public final NamedJsonProvider value;

    public ComparableBoolean(NamedJsonProvider value) {
        this.value = value;
    }
}
