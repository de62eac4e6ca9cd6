/*
 * Suspends until every given deferred task has completed. awaitAll starts each task and attaches
 * one AwaitAllNode per task; all nodes share this object and one cancellable continuation. Once
 * every node is registered, a single DisposeHandlers over all nodes is published to each node. It
 * is then disposed at once if the continuation already finished, or kept for cancellation
 * otherwise. The count of unfinished tasks lives in a volatile field that is only reached
 * atomically through the static updater.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AwaitAll {
    public final DeferredValue[] tasks;

    public AwaitAll(DeferredValue[] tasks) {
        this.tasks = tasks;
        // The countdown starts at the number of tasks, so an empty array starts at zero.
        this.notCompletedCount$volatile = tasks.length;
    }

    // The updater finds this field by its name, so the name must stay as it is.
    private volatile int notCompletedCount$volatile;
    public final static AtomicIntegerFieldUpdater NOT_COMPLETED_COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AwaitAll.class, "notCompletedCount$volatile");

    public final Object awaitAll(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        CancellableContinuationImpl continuation2 = new CancellableContinuationImpl(Logger2.intercepted(continuation), 1);
        continuation2.initCancellability();
        DeferredValue[] tasks = this.tasks;
        int length = tasks.length;
        AwaitAllNode[] nodes = new AwaitAllNode[length];

        for (int i = 0; i < length; i++) {
            DeferredValue task = tasks[i];
            ((Job) task).start();
            AwaitAllNode node = new AwaitAllNode(this, continuation2);
            node.handle = EmptyArray.invokeOnCompletion(task, true, node);
            nodes[i] = node;
        }

        DisposeHandlers disposer = new DisposeHandlers(nodes);

        // The disposer is handed to the nodes only after all of them exist, because it needs the
        // complete node array.
        for (int i = 0; i < length; i++) {
            AwaitAllNode node = nodes[i];
            AwaitAllNode.DISPOSER_UPDATER.set(node, disposer);
        }

        // If a node already resumed the continuation during registration, there is nothing left to
        // wait for, so the handlers are disposed now instead of on cancellation.
        if (continuation2.isCompleted()) {
            disposer.disposeAll();
        } else {
            continuation2.invokeOnCancellation(disposer);
        }

        // getResult yields either the finished value or the suspension marker, and this method
        // returns it unchanged.
        Object result = continuation2.getResult();
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        return result;
    }
}
