/*
 * A SuspendBase subclass whose runSuspend returns whatever processSuspend yields for the given
 * continuation, unchanged. The constructor passes the context and flag straight to the base class.
 */
package com.ixvonix.lib;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class SuspendWrapper extends SuspendBase implements SuspendableFunction {

    @Override
    public final Object runSuspend(Continuation continuation3) {
        Object proc = this.processSuspend(continuation3);
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        return proc;
    }

    public SuspendWrapper(CoroutineContext continuation2, boolean isBoolean) {
        super(continuation2, isBoolean);
    }
}
