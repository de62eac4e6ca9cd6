package com.ixvonix.lib;

/** A variable holding an integer: its name and its value. The hash is cached by ComparableValue. */
public final class LongValue {
    public final String name;
    public final long value;
    public Integer hashCache;

    public LongValue(String name, long value) {
        this.name = name;
        this.value = value;
    }
}
