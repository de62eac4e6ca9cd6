package com.ixvonix.lib;

import org.json.JSONArray;

/** A variable holding an array: its name and its value. The hash is cached by ComparableValue. */
public final class ArrayValue {
    public final String name;
    public final JSONArray value;
    public Integer hashCache;

    public ArrayValue(String name, JSONArray value) {
        this.name = name;
        this.value = value;
    }
}
