package com.ixvonix.lib

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector between a flow and its downstream collector; kind picks the operator:
 * 3: takeWhile - values pass while the predicate holds; the first that fails ends the flow
 * (a [FlowAbortedException] owned by this adapter).
 * 4: map - each value passes as the transform (a suspending function of the value) makes it.
 */
class CollectorAdapter : FlowCollector<Any?> {
    @JvmField val kind: Int
    @JvmField val downstream: FlowCollector<Any?>
    @JvmField val predicate: FlowPredicate?
    @JvmField val transform: Any?

    constructor(predicate: FlowPredicate, downstream: FlowCollector<Any?>, kind: Int) {
        this.kind = kind
        this.predicate = predicate
        this.downstream = downstream
        this.transform = null
    }

    constructor(downstream: FlowCollector<Any?>, transform: Any?, kind: Int) {
        this.kind = kind
        this.predicate = null
        this.downstream = downstream
        this.transform = transform
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                if (predicate!!.test(value)) {
                    downstream.emit(value)
                } else {
                    throw FlowAbortedException(this)
                }
            }
            else -> downstream.emit((transform as suspend (Any?) -> Any?).invoke(value))
        }
    }
}
