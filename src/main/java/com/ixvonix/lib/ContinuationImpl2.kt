package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A continuation whose body is invokeSuspend, for the Kotlin classes that extend it (Java code
 * uses the served kotlin.coroutines.jvm.internal.ContinuationImpl, which Kotlin code can't extend:
 * it is internal there). invokeSuspend gets a resume's result as it is stored (the value, or the
 * failure that FlowUtils.throwOnFailure rethrows); unless it suspends, what it returns, or the
 * failure it throws, resumes the completion.
 */
abstract class ContinuationImpl2(
    completion: Continuation<*>?,
    final override val context: CoroutineContext
) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val completion = completion as Continuation<Any?>?

    protected abstract fun invokeSuspend(result: Any?): Any?

    final override fun resumeWith(result: Result<Any?>) {
        val completion = completion ?: throw IllegalStateException("Trying to resume continuation without completion")
        val stored: Any? = result.exceptionOrNull()?.let { FlowUtils.failureOf(it) } ?: result.getOrNull()
        val outcome: Any? = try {
            val value = invokeSuspend(stored)
            if (value === COROUTINE_SUSPENDED) {
                return
            }
            value
        } catch (failure: Throwable) {
            FlowUtils.failureOf(failure)
        }
        // A stored failure passes on as the failure it is.
        completion.resumeWith(Result.success(outcome))
    }
}
