/*
 * Coroutine that stores a thread and an event-loop handle. On completion it unparks the stored
 * thread, so a thread blocked in LockSupport.park waiting for this result can resume.
 */
package com.ixvonix.lib;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationUnpark extends kotlinx.coroutines.AbstractCoroutine {
    public final Thread thread;
    public final LoopHandle eventLoop;

    public ContinuationUnpark(CoroutineContext context, Thread thread, LoopHandle eventLoop) {
        super(context, true, true);
        this.eventLoop = eventLoop;
        this.thread = thread;
    }

    @Override
    public final void afterCompletion(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.thread;
        // A completion on the stored thread itself skips the unpark, since that thread is not
        // parked.
        if (!Intrinsics.areEqual(currentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
