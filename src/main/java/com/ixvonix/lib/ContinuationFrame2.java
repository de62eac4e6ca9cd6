/*
 * Wraps a Kotlin Continuation as a coroutine base that is also a stack frame, always reports
 * itself as handled, and exposes the wrapped continuation as its caller frame when that
 * continuation is itself a frame.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ContinuationFrame2 extends CoroutineBase implements StackFrame {
    public final Continuation continuation;

    public ContinuationFrame2(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isHandled() {
        return true;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public void resumeUnchecked(Object obj) {
        // Resumes through the intercepted continuation with a cancellable resume, unlike
        // afterResume, which calls resumeWith on the wrapped continuation directly.
        Logger2.resumeCancellable(Logger2.intercepted(this.continuation), DimenUtils.recoverResult(obj));
    }

    @Override
    public void afterResume(Object obj) {
        this.continuation.resumeWith(DimenUtils.recoverResult(obj));
    }
}
