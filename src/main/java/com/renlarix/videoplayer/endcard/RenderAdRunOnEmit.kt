/*
 * A task holding one Either result and its collector; running it emits that result to the
 * collector unchanged.
 */
package com.renlarix.videoplayer.endcard

import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.FlowCollector
import kotlin.jvm.internal.Lambda

class RenderAdRunOnEmit(
    private val collector: FlowCollector<in String>,
    private val value: Either<Throwable, String>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        collector.emit(value)
    }
}
