package com.ixvonix.lib

import com.norsalix.art.activity.CrashListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the crash list on the IO dispatcher and suspends until it finishes.
 */
suspend fun runCrashList(source: CrashListSource, activity: CrashListActivity) {
    withContext(Dispatchers.IO) {
        loadCrashList(source, activity)
    }
}
