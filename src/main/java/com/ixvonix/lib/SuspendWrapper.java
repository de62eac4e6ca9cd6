package com.ixvonix.lib;

public class SuspendWrapper extends SuspendBase implements SuspendableFunction {

    /**
     * Returns the result unchanged, which may be the suspended marker.
     */
    @Override
    public final Object runSuspend(Continuation3 continuation3) {
        Object proc = this.processSuspend(continuation3);
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        return proc;
    }

    public SuspendWrapper(Continuation2 continuation2, boolean isBoolean) {
        super(continuation2, isBoolean);
    }
}
