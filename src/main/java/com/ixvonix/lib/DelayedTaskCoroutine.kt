/*
 * Suspends for 100 milliseconds, then runs DelayedTaskBlock for the given activity on the main
 * dispatcher.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun runDelayedTask(parent: PaintingTaskActivity) {
    delay(100L)
    withContext(Dispatchers.Main, DelayedTaskBlock(parent, null))
}
