package com.ixvonix.lib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * Runs [BackgroundWork] on the IO dispatcher, ignoring any exception.
 */
class BackgroundTask(
    private val key: String,
    private val items: ArrayList<Any?>
) {
    suspend fun run() {
        // Failures never reach the caller. The coroutine's completion does not tell whether the
        // work succeeded.
        try {
            withContext(Dispatchers.IO) {
                BackgroundWork(key, items).run()
            }
        } catch (e: Exception) {
            // errors are ignored
        }
    }
}
