package com.ixvonix.lib;

/** The block monitor's one state: whether its printer is installed on the main looper. */
public final class BlockMonitor {
    public static final BlockMonitor directory = new BlockMonitor();

    public boolean isReady;

    private BlockMonitor() {
    }

    public BlockMonitor getSingleton() {
        return this;
    }
}
