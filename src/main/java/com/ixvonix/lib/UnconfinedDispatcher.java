package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

/**
 * The dispatcher that runs a coroutine in whatever thread resumes it. It never asks to be
 * dispatched (Failure.isDispatchNeeded), so a dispatch reaching it is a misuse, except a yield's
 * (YieldMarker).
 */
public final class UnconfinedDispatcher extends Failure {

    @Override
    public void dispatchCore(CoroutineContext context, Runnable runnable) {
        // A yield's marker only learns that the call reached this dispatcher; the yield runs it.
        YieldMarker marker = context.get(YieldMarker.DEFAULT_SIZE);
        if (marker != null) {
            marker.loaded = true;
            return;
        }
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function.");
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
