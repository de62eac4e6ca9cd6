/*
 * Failure result for a cancelled coroutine. A null cause is replaced by a CancellationException
 * whose message names the given context, the flag z is passed to the base unchanged, and the
 * resumed field is reachable only through RESUMED_UPDATER.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

public final class CancelledContinuation extends FailedResult {
    private volatile int _resumed$volatile = 0;
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");

    public CancelledContinuation(CoroutineContext continuation2, Throwable cause, boolean z) {
        super(cause == null ? new CancellationException("Continuation " + continuation2 + " was cancelled normally") : cause, z);
    }
}
