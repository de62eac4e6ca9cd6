/*
 * Runs PaintingTaskWorkCoroutine with the four task values on the main dispatcher and waits for it
 * to finish. Any Exception thrown there is logged by message only and not rethrown.
 */
package com.ixvonix.lib

import kotlinx.coroutines.withContext

class PaintingTaskCoroutine(
    val taskId: String,
    val filePath: String,
    val enabled: Boolean,
    val forced: Boolean,
) {
    suspend fun invokeSuspend() {
        try {
            val defaultDispatcher = DispatcherHolder.defaultDispatcher
            val dispatcher = MainDispatcher.instance
            withContext(dispatcher) {
                PaintingTaskWorkCoroutine(taskId, filePath, enabled, forced).invokeSuspend()
            }
        } catch (e: Exception) {
            val lruCache = StatsHolder.lruCache
            AppLogger.info("PaintingTaskManager", e.message)
        }
    }
}
