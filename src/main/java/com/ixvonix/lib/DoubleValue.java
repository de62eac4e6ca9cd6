package com.ixvonix.lib;

/** A variable holding a number: its name and its value. The hash is cached by ComparableValue. */
public final class DoubleValue {
    public final String name;
    public final double value;
    public Integer hashCache;

    public DoubleValue(String name, double value) {
        this.name = name;
        this.value = value;
    }
}
