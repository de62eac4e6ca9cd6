package com.ixvonix.lib;

/**
 * Whether the crash shield's exception analysis is on (MultiTypeDispatcher turns it on when the
 * CrashShield feature is).
 */
public final class CrashShieldState {
    public static volatile boolean enabled;

    private CrashShieldState() {
    }
}
