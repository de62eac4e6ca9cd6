package com.ixvonix.lib;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;

/**
 * A dispatcher that runs its tasks on a WorkerPool; pool is set right after construction.
 */
public abstract class DispatcherBase extends Failure implements Closeable {
    public WorkerPool pool;

    @Override
    public void dispatchCore(CoroutineContext context, Runnable runnable) {
        pool.execute(runnable);
    }

    @Override
    public void close() {
        pool.close();
    }
}
