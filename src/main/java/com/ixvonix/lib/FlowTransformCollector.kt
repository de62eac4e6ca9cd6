/*
 * Wraps a source flow in one of three ways fixed at construction: running transform before the
 * source, handing a failure of the source to transform, or collecting the source through a
 * ScopedCollector. The constructor chosen by parameter types and order sets kind, and collect
 * dispatches on it.
 */
package com.ixvonix.lib

import kotlin.coroutines.coroutineContext

// Flow wrapper chosen by [kind]: 0 runs [transform] on a safe collector before collecting [source],
// 1 hands a failure of [source] to [transform], 2 collects [source] through a [ScopedCollector].
class FlowTransformCollector : Flow2 {

    val kind: Int
    val transform: Any
    val source: Flow2

    constructor(
        source: Flow2,
        transform: suspend (Any?) -> Any?,
    ) {
        kind = 2
        this.source = source
        this.transform = transform
    }

    constructor(
        source: Flow2,
        transform: suspend (Collector, Throwable) -> Unit,
    ) {
        kind = 1
        this.source = source
        this.transform = transform
    }

    constructor(
        transform: suspend (Collector) -> Unit,
        source: Flow2,
    ) {
        kind = 0
        this.transform = transform
        this.source = source
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: Collector) {
        when (kind) {
            0 -> {
                val safe = SafeCollectorWrapper(collector, coroutineContext)
                try {
                    (transform as suspend (Collector) -> Unit).invoke(safe)
                } finally {
                    // Released in finally so the wrapper is cleaned up even when transform throws;
                    // the source is then collected into the original collector, not the wrapper,
                    // so transform's emissions come first.
                    safe.releaseIntercepted()
                }
                source.collect(collector)
            }
            1 -> {
                val failure = FlowSupport.catchFailure(source, collector)
                if (failure != null) {
                    (transform as suspend (Collector, Throwable) -> Unit).invoke(collector, failure)
                }
            }
            else -> {
                // A fresh state is made on each collect call, so separate collections do not share
                // it.
                val state = CollectorState()
                val scoped = ScopedCollector(state, collector, transform as suspend (Any?) -> Any?)
                source.collect(scoped)
            }
        }
    }
}
