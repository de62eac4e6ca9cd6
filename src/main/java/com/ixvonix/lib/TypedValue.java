package com.ixvonix.lib;

/**
 * A value type: whether an object is a value of it, and its default value.
 */
public interface TypedValue {
    boolean isDouble(Object value);

    Object defaultValue();
}
