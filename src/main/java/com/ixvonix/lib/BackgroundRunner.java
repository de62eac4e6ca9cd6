package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the calling thread, one task at a time in the order given (PrefsCache commits its
 * edits here).
 */
public final class BackgroundRunner {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BackgroundRunner");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundRunner() {
    }

    public static void run(Runnable runnable) {
        executor.execute(runnable);
    }
}
