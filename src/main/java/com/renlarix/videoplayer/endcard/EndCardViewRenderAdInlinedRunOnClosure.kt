/*
 * Turns a Flow of strings into a one-argument function: given a downstream collector, it collects
 * the upstream flow and passes each Either result to scheduler.runOnScheduler, wrapped in a
 * RenderAdRunOnEmit task.
 */
package com.renlarix.videoplayer.endcard

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.Flow
import com.renlarix.sdk.rx.FlowCollector
import kotlin.jvm.internal.Lambda

class EndCardViewRenderAdInlinedRunOnClosure(
    private val flow: Flow<String>,
    private val scheduler: Schedulers
) : Lambda<Unit>(1), (FlowCollector<in String>) -> Unit {
    override fun invoke(thisFlow: FlowCollector<in String>) {
        // Forward every upstream value to the downstream collector on the given scheduler.
        flow.collect(object : FlowCollector<String> {
            override fun emit(value: Either<Throwable, String>) {
                // Errors and values alike pass through unchanged, and each emission gets its own
                // task.
                scheduler.runOnScheduler(RenderAdRunOnEmit(thisFlow, value))
            }
        })
    }
}
