package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Forwards the latest upstream value to the downstream collector once no newer value
 * has arrived for the timeout chosen by timeoutSelector.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DebounceFlowCollector(
    private val timeoutSelector: (Any?) -> Long,
    private val upstream: Flow<Any?>,
) : suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {

    /**
     * lastValue null means nothing is pending. FlowSymbols.done ends the loop.
     */
    override suspend fun invoke(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
        // Upstream values pass through a rendezvous channel; null travels as FlowSymbols.nullValue.
        val values = scope.produce(capacity = 0) {
            upstream.collect { send(it ?: FlowSymbols.nullValue) }
        }
        var lastValue: Any? = null
        while (lastValue !== FlowSymbols.done) {
            var timeoutMillis = 0L
            if (lastValue != null) {
                timeoutMillis = timeoutSelector(if (lastValue === FlowSymbols.nullValue) null else lastValue)
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                if (timeoutMillis == 0L) {
                    downstream.emit(if (lastValue === FlowSymbols.nullValue) null else lastValue)
                    lastValue = null
                }
            }
            select<Unit> {
                if (lastValue != null) {
                    // The timeout is offered only while a value is pending, so the value is
                    // emitted after the selected timeout without a newer one.
                    onTimeout(timeoutMillis) {
                        downstream.emit(if (lastValue === FlowSymbols.nullValue) null else lastValue)
                        lastValue = null
                    }
                }
                values.onReceiveCatching { result ->
                    if (result.isSuccess) {
                        // A newer value replaces the pending one and the wait starts again.
                        lastValue = result.getOrThrow()
                    } else {
                        // An upstream failure is rethrown. On a normal close the pending value is
                        // flushed before the loop ends.
                        result.exceptionOrNull()?.let { throw it }
                        if (lastValue != null) {
                            downstream.emit(if (lastValue === FlowSymbols.nullValue) null else lastValue)
                        }
                        lastValue = FlowSymbols.done
                    }
                }
            }
        }
    }
}
