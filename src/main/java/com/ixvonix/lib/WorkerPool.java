package com.ixvonix.lib;

import java.io.Closeable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The worker threads of a dispatcher: up to corePoolSize daemon threads named
 * "<name>-worker-<n>" run the submitted tasks in order; a worker idle for idleTimeoutNs ends.
 * maxPoolSize bounds corePoolSize.
 */
public final class WorkerPool implements Closeable {
    private final ThreadPoolExecutor executor;

    public WorkerPool(int corePoolSize, int maxPoolSize, String name, long idleTimeoutNs) {
        int workers = Math.min(corePoolSize, maxPoolSize);
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, name + "-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        executor = new ThreadPoolExecutor(workers, workers, idleTimeoutNs, TimeUnit.NANOSECONDS,
                new LinkedBlockingQueue<>(), factory);
        executor.allowCoreThreadTimeOut(true);
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Stops taking tasks; the queued ones still run. */
    @Override
    public void close() {
        executor.shutdown();
    }
}
