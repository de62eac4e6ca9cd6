/*
 * Suspending extension that delegates to fetch with the given KeyValue and 1.
 */
package com.ixvonix.lib

suspend fun TaskCall.call(kv: KeyValue): DynamicItemView = fetch(kv, 1)
