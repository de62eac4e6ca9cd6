package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that resumes through its dispatcher (kotlinx's dispatched continuation): when the
 * dispatcher must switch threads, the outcome waits in pendingState and run() resumes the wrapped
 * continuation with it on the dispatcher's thread, inside the continuation's thread context.
 * resumeMode 0 resumes whatever happens; 1 resumes with the job's cancellation once the job is over.
 */
public final class DispatchingContinuation implements Continuation, Runnable {
    public final Failure dispatcher;
    public final Continuation continuation;
    /** The outcome waiting for run(): a value, or a FailedCompletion; UNDEFINED when none waits. */
    public Object pendingState = Logger2.UNDEFINED;
    public int resumeMode;
    /** The thread-context elements of the continuation's context (AppContextHolder's count). */
    public final Object threadState;

    public DispatchingContinuation(Failure dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.threadState = AppContextHolder.INSTANCE.foldInitial(continuation.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = continuation.getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            Throwable exception = ResultHelpers.exceptionOrNull(result);
            pendingState = exception == null ? result : new FailedCompletion(exception, false);
            resumeMode = 0;
            dispatcher.dispatch(context, this);
            return;
        }
        Object oldValue = AppContextHolder.updateThreadContext(context, threadState);
        try {
            continuation.resumeWith(result);
        } finally {
            AppContextHolder.restoreThreadContext(context, oldValue);
        }
    }

    @Override
    public void run() {
        Object state = pendingState;
        pendingState = Logger2.UNDEFINED;
        CoroutineContext context = continuation.getContext();
        Object oldValue = AppContextHolder.updateThreadContext(context, threadState);
        try {
            Throwable exception = state instanceof FailedCompletion ? ((FailedCompletion) state).cause : null;
            CoroutineJob job = exception == null && resumeMode == 1 ? (CoroutineJob) context.get(AnalyticsLogger.jobKey) : null;
            if (job != null && !job.isActive()) {
                continuation.resumeWith(FlowUtils.createFailure(job.getCancellationException()));
            } else if (exception != null) {
                continuation.resumeWith(FlowUtils.createFailure(exception));
            } else {
                continuation.resumeWith(state);
            }
        } catch (Throwable th) {
            handleFatalException(th);
        } finally {
            AppContextHolder.restoreThreadContext(context, oldValue);
        }
    }

    /** A failure of the resume machinery itself goes to the thread's uncaught-exception handler. */
    public void handleFatalException(Throwable th) {
        Thread thread = Thread.currentThread();
        IllegalStateException error = new IllegalStateException("Fatal exception in coroutines machinery for " + this, th);
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler == null) {
            throw error;
        }
        handler.uncaughtException(thread, error);
    }
}
