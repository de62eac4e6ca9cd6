package com.ixvonix.lib

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitting collector that saves the first value block accepts into result and then aborts
 * collection with FlowAbortedException.
 */
class AbortableEmitter<R>(
    @JvmField val block: suspend (R) -> Boolean,
    @JvmField val result: ResultHolder,
    @JvmField val mode: Int
) : FlowCollector<R> {
    // Both modes store the first value the predicate accepts and stop the flow.
    override suspend fun emit(value: R) {
        // Both branches behave the same, so mode has no effect on the result.
        when (mode) {
            0 -> if (block(value)) {
                result.value = value
                throw FlowAbortedException(this)
            }
            else -> if (block(value)) {
                result.value = value
                throw FlowAbortedException(this)
            }
        }
    }
}
