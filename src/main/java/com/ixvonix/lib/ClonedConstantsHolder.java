/*
 * Exposes one shared instance, built in the static initializer after the two SharedArrays clone
 * calls.
 */
package com.ixvonix.lib;

public final class ClonedConstantsHolder {
    public static final ClonedConstantsHolder INSTANCE;

    static {
        SharedArrays.primary.clone();
        SharedArrays.secondary.clone();
        INSTANCE = new ClonedConstantsHolder();
    }
}
