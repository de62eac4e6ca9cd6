package com.ixvonix.lib;

/** Whether the main-thread block monitor (BlockCanary) is on; starts and stops take the lock. */
public final class BlockCanaryState {
    public static final Object wallpaper = new Object();
    /** True while started. */
    public static boolean preview;

    private BlockCanaryState() {
    }
}
