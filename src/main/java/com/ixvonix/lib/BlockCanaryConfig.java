package com.ixvonix.lib;

import android.content.Context;

/** What the block monitor was started with. */
public final class BlockCanaryConfig {
    public static Context appContext;
    public static BlockDetector blockDetector;

    private BlockCanaryConfig() {
    }
}
