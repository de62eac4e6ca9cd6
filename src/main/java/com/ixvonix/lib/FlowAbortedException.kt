package com.ixvonix.lib

import kotlinx.coroutines.CancellationException

/**
 * Thrown by a collector to stop the flow it collects before the flow ends (kotlinx.coroutines'
 * AbortFlowException, which is internal there): the collector that owns it catches it, any other
 * rethrows it.
 */
class FlowAbortedException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
