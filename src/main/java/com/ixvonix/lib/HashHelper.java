package com.ixvonix.lib;

/** A step of a value class's hashCode. */
public final class HashHelper {
    private HashHelper() {
    }

    /** Adds the value's hash to the running hash, then multiplies by the factor. */
    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
