/*
 * Runs StartTaskBody for the task on the IO dispatcher, suspending until it finishes.
 */
package com.ixvonix.lib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startTask(task: TaskHost) {
    withContext(Dispatchers.IO, StartTaskBody(task, null))
}
