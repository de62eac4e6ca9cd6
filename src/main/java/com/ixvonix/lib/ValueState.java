package com.ixvonix.lib;

/**
 * A value that is read when needed (ValueResolver resolves an action to it).
 */
public interface ValueState {
    Object getValue();
}
