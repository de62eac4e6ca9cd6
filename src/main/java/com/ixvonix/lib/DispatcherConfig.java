package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

/**
 * Sizes of the default dispatcher's worker pool: as many core workers as processors (at least
 * two), the largest pool size a scheduler supports, and how long an idle worker is kept (60 s, in
 * nanoseconds).
 */
public final class DispatcherConfig {
    public static final int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int maxPoolSize = 2097150;
    public static final long idleTimeout = TimeUnit.SECONDS.toNanos(60);
    public static final String poolName = "DefaultDispatcher";

    private DispatcherConfig() {
    }
}
