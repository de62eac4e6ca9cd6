package com.ixvonix.lib;

/**
 * A holder of one value that a lambda or listener can read and replace (the value starts null).
 */
public final class ValueRef {
    public Object value;
}
