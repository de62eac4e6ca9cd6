/*
 * Flow in which every collection wraps the downstream collector in a TransformCollector that
 * carries transform.
 */
package com.ixvonix.lib

class ContextFlow<T>(@JvmField val flow: Flow<T>, @JvmField val transform: suspend FlowCollector<T>.() -> Unit) :
    Flow<T> {
    public override suspend fun collect(collector: FlowCollector<T>): Nothing {
        flow.collect(TransformCollector(collector, transform))
    }
}
