/*
 * Provides the single default dispatcher, built in a static initializer over a WorkerPool sized
 * from DispatcherConfig. It refuses to close and names itself "Dispatchers.Default".
 * limitedParallelism reuses it for large requests and defers to the base class for smaller ones.
 */
package com.ixvonix.lib;

public final class DefaultDispatcher2 extends DispatcherBase {
    public static final DefaultDispatcher2 instance;

    @Override
    public final Failure limitedParallelism(int parallelism, String name) {
        // For example, with a core pool size of 8, a request of 4 goes to
        // super.limitedParallelism, while a request of 8 or 16 returns this instance or a
        // NamedDispatcher.
        AppContextHolder.checkParallelism(parallelism);
        // When the requested parallelism is at least the core pool size, this
        // dispatcher is reused, wrapped in a name if one is given.
        return parallelism >= DispatcherConfig.corePoolSize ? name != null ? new NamedDispatcher(this, name) : this : super.limitedParallelism(parallelism, name);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    static {
        int corePoolSize = DispatcherConfig.corePoolSize;
        int maxPoolSize = DispatcherConfig.maxPoolSize;
        long idleTimeout = DispatcherConfig.idleTimeout;
        String poolName = DispatcherConfig.poolName;
        // The pool is set before instance is assigned, so the published instance always has its
        // pool.
        DefaultDispatcher2 dispatcher = new DefaultDispatcher2();
        dispatcher.pool = new WorkerPool(corePoolSize, maxPoolSize, poolName, idleTimeout);
        instance = dispatcher;
    }
}
