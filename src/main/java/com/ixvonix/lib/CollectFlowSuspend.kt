/*
 * Collects this state into a ChannelCollector built from the given channel scope with mode 1.
 */
package com.ixvonix.lib

suspend fun ConstraintsState.collectFlowSuspend(collector: ChannelScope) {
    collect(ChannelCollector(collector, 1))
}
