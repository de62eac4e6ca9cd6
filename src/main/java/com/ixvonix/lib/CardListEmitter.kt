/*
 * Routes each emitted value to a target chosen by the block code: a CardListFlow's downstream
 * collector, a channel send, or a snapshot holder.
 */
package com.ixvonix.lib

import com.norsalix.art.model.CardList

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CardListEmitter(
    @JvmField val flowCollector: Any,
    @JvmField val block: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        when(block){
            0 -> (flowCollector as CardListFlow).downstream.emit(value as CardList)
            1 -> {
                // Null values are sent as a placeholder.
                val item = value ?: NullPlaceholder.value
                // The send call gets this continuation, so emit suspends whenever send returns the
                // suspension marker instead of a result.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    ((flowCollector as SendScope) as SendScopeImpl).channel.send(continuation, item)
                }
            }
            2 -> {
                value as CardList
                flowCollector as AppState
            }
            else -> {
                (flowCollector as SnapshotHolder).latest.set(value as StateSnapshot)
            }
        }
    }
}
