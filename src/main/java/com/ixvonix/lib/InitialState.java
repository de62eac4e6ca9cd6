package com.ixvonix.lib;

/** The value a watched state holds before its first change: none yet. */
public final class InitialState {
    public static final Object value = new Object();

    private InitialState() {
    }
}
