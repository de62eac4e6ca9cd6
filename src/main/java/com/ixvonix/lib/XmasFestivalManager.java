package com.ixvonix.lib;

/**
 * The Christmas festival (finished and shared pictures collect its tokens): on only while the
 * festival runs, which the festival's configuration turns on.
 */
public final class XmasFestivalManager {
    public static boolean active = false;

    private XmasFestivalManager() {
    }

    public static boolean isActive() {
        return active;
    }
}
