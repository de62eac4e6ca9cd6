package com.ixvonix.lib;

/** A variable holding a colour: its name and its value. The hash is cached by ComparableValue. */
public final class IntValue {
    public final String name;
    public final int value;
    public Integer hashCache;

    public IntValue(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
