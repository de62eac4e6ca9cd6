/*
 * Collects the child's upstream through a collector built from a fresh ResultHolder, this scope,
 * child and parent.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectChildFlow(
    child: FlowChildCollector,
    parent: FlowCollector3
) {
    val results = ResultHolder()
    child.upstream.collect(childCollector(results, this, child, parent))
}
