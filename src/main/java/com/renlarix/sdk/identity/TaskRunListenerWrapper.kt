/*
 * Adapts a plain function into an IntervalTaskRunner listener that calls it on each task run.
 */
package com.renlarix.sdk.identity

import com.renlarix.sdk.internal.IntervalTaskRunner

internal class TaskRunListenerWrapper(private val function: () -> Unit) : IntervalTaskRunner.Listener {
    override fun onTaskRun() {
        function.invoke()
    }

}
