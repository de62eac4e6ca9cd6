package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;

/**
 * The shared executor that releases audio tracks off the playback thread: made when a release is
 * queued (pendingReleaseCount counts the queued ones, under releaseLock) and shut down by the last.
 */
public final class ExecutorHolder {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private ExecutorHolder() {
    }
}
