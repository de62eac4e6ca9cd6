package com.ixvonix.lib;

/**
 * Helpers for states kept as int codes numbered from 1 (as an enum's constants, in order).
 */
public final class StateUtil {
    private StateUtil() {
    }

    /**
     * The position of the state among its kind's states, from 0; 0 stands for no state and throws.
     */
    public static int ordinal(int state) {
        if (state == 0) {
            throw new NullPointerException();
        }
        return state - 1;
    }
}
