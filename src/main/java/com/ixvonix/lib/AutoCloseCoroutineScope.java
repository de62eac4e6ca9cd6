/*
 * Gives a closeable coroutine scope whose context is built lazily on first access and whose close
 * cancels that context's job. The constructor fixes the dispatcher and sets up the lazy context.
 * close flips an atomic flag, so a repeated or concurrent close does nothing after the first.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.jetbrains.annotations.NotNull;

public abstract class AutoCloseCoroutineScope implements CloseableScope {

    /**
     * Performs the atomic 0-to-1 change on the volatile closed field, which it finds by that exact
     * field name.
     */
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(AutoCloseCoroutineScope.class, "closed");

    @NotNull
    private volatile int closed = 0;

    public final MainDispatcher dispatcher;

    public final PromoNotifier contextLazy;

    public AutoCloseCoroutineScope() {
        DefaultDispatcher2 defaultDispatcher = DispatcherHolder.defaultDispatcher;
        this.dispatcher = MainDispatcher.INSTANCE;
        this.contextLazy = LazyFactory.lazy(new IndexedLambda(this, 17));
    }

    @Override
    public final void close() {
        // Only the first call cancels the job of the scope's context.
        if (!closedUpdater.compareAndSet(this, 0, 1)) {
            return;
        }
        // Reading the context here builds it if nothing has read it before.
        BaseHandler element = getCoroutineContext().get(AnalyticsLogger.JOB_KEY);
        CancellableJob job;
        if (element instanceof CancellableJob) {
            job = (CancellableJob) element;
        } else {
            job = null;
        }
        // A context without a cancellable job has nothing to cancel, so close just returns.
        if (job == null) {
            return;
        }
        ((JobBase) job).cancelAll();
    }

    @Override
    public final ScopeContext getCoroutineContext() {
        return (ScopeContext) this.contextLazy.getValue();
    }
}
