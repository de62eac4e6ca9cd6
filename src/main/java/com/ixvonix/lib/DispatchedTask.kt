/*
 * Base for a queued task that resumes one continuation when run. Subclasses supply the
 * continuation (c), the raw state (h), how to read a result from it (f) and a failure from it (d),
 * and a cancellation hook (a). run installs the continuation's thread context, settles the outcome
 * and restores the context afterwards. Anything thrown while doing this, including from the
 * resumed code, is wrapped by g and handed to ExceptionHandling with the continuation's context.
 */
package com.ixvonix.lib

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The field d holds a mode that only TaskItemHandler.isCancellableMode reads, to decide whether
 * the job is checked before resuming.
 */
abstract class DispatchedTask<in T>(
    @JvmField var d: Int
) : QueuedTask(0L, false) {
    /**
     * run and g both call this, and run casts its result to WrappedContinuation, so any other type
     * fails there and is routed to g.
     */
    abstract fun c(): Continuation<T>
    abstract fun h(): Any?
    @Suppress("UNCHECKED_CAST")
    open fun <R> f(state: Any?): R = state as R
    /**
     * Only a FailedState counts as failure by default; any other state is treated as the success
     * value and passed through f.
     */
    open fun d(state: Any?): Throwable? = (state as? FailedState)?.cause
    /**
     * Called just before the continuation is resumed with the job's cancellation exception; by
     * default it does nothing.
     */
    open fun a(cause: CancellationException?) {}

    final override fun run() {
        try {
            @Suppress("UNCHECKED_CAST")
            val delegate = c() as WrappedContinuation<T>
            val continuation = delegate.continuation
            val contextElement = delegate.contextElement
            val continuationContext = continuation.context
            // The returned old value is kept so that the finally block can put the previous
            // context back.
            val oldValue = ThreadContextSupport.update(continuationContext, contextElement)
            // Only a changed thread context needs an undispatched completion to track it.
            val undispatched = if (oldValue !== ThreadContextSupport.noElements) {
                UndispatchedSupport.undispatchedCompletion(continuation, continuationContext, oldValue)
            } else {
                null
            }
            try {
                val context = continuation.context
                val state = h()
                val exception = d(state)
                // The job is looked up only when the state holds no failure and the mode is
                // cancellable, so a stored failure wins over cancellation.
                val job = if (exception == null && TaskItemHandler.isCancellableMode(d)) context[AnalyticsLogger] else null
                if (job != null && !job.isActive) {
                    val cause = job.cancellationException
                    a(cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(f(state))
                    }
                }
            } finally {
                // With an undispatched completion, the context is restored only if
                // clearThreadContext returns true; without one, it is always restored.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContextSupport.restore(continuationContext, oldValue)
                }
            }
        } catch (e: Throwable) {
            g(e)
        }
    }

    /**
     * g calls c() again to find the context, so the error is reported against the same
     * continuation that run used.
     */
    fun g(exception: Throwable) {
        val error = CoroutineMachineryError("Fatal exception in coroutines machinery for $this. " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception
        )
        ExceptionHandling.handle(c().context, error)
    }
}
