package com.ixvonix.lib;

/**
 * A flag shared between the callbacks of one flow: one sets it, another reads it later.
 */
public final class StateFlag {
    public boolean value;
}
