/*
 * Contract for running a block after a delay, or resuming a coroutine context later.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public interface Scheduler2 {
    DisposableHandle scheduleDelayed(long timeMillis, Runnable block, ExecutionContext context);

    void resumeAfter(long timeMillis, CoroutineContext continuation);
}
