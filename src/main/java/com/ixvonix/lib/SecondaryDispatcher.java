package com.ixvonix.lib;

/**
 * Shared dispatcher for blocking work (Dispatchers.IO): a pool of its own, at least 64 workers or
 * as many as processors, with the default dispatcher's idle timeout.
 */
public final class SecondaryDispatcher extends DispatcherBase {
    public static final SecondaryDispatcher instance;

    @Override
    public final void close() {
        // This dispatcher is shared, so closing it is refused.
        throw new UnsupportedOperationException("Dispatchers.IO cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    static {
        int poolSize = Math.max(64, Runtime.getRuntime().availableProcessors());
        SecondaryDispatcher dispatcher = new SecondaryDispatcher();
        dispatcher.pool = new WorkerPool(poolSize, poolSize, "DefaultDispatcher-io", DispatcherConfig.idleTimeout);
        instance = dispatcher;
    }
}
