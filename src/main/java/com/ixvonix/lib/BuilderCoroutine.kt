/*
 * Resumable state machine that runs block once, with receiver and itself as the continuation, and
 * then completes with the value it is resumed with.
 */
package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class BuilderCoroutine<T>(
    completion: Continuation<Unit>?,
    context: CoroutineContext,
    @JvmField val block: Function2<Continuation<T>, Continuation<Unit>, Any?>,
    @JvmField val receiver: Continuation<T>
) : ContinuationImpl2(completion, context) {
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        // Label 0 starts block. If block suspends, the next resume arrives at label 1 and returns
        // that result, and a third resume throws.
        return when (label) {
            0 -> {
                label = 1
                FlowUtils.throwOnFailure(result)
                block.invoke(receiver, this as Continuation<Unit>)
            }
            1 -> {
                label = 2
                FlowUtils.throwOnFailure(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
