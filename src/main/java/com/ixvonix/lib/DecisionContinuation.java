/*
 * Guards a wrapped continuation so a result passes through only once, using an atomic integer flag
 * that resumeWith reads and swaps; resumeUnchecked just routes into the same path.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DecisionContinuation extends ContinuationFrame2 {
    /**
     * Field updater bound by name to the volatile field below, so the two must be renamed
     * together.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation.class, "_decision$volatile");
    private volatile int _decision$volatile;

    public DecisionContinuation(Continuation scope, CoroutineContext delegate) {
        super(scope, delegate);
    }

    @Override
    public final void resumeUnchecked(Object result) {
        resumeWith(result);
    }

    @Override
    public final void resumeWith(Object result) {
        AtomicIntegerFieldUpdater updater;
        // Retries when the swap from 0 to 2 fails because another thread changed the flag between
        // read and swap; a later call then reads 2 and throws.
        do {
            updater = decisionUpdater;
            int decision = updater.get(this);
            if (decision != 0) {
                // Decision 1: the result is handed on to the wrapped continuation.
                if (decision == 1) {
                    Logger2.resumeWithState(Logger2.unwrapContinuation(this.continuation), DimenUtils.toResultState(result));
                    return;
                }
                throw new IllegalStateException("Already resumed");
            }
        } while (!updater.compareAndSet(this, 0, 2));
    }
}
