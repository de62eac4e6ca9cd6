/*
 * Chooses one of three TaskRepository calls from what is on disk under the config cache directory,
 * and runs each of those calls on Dispatchers.Main. If the directory is missing, the cache is
 * initialised. If the prefTodayDoneTask file exists, its JSON string list is saved as finished
 * tasks. Otherwise the cache is restored, and any Exception is logged through the repository and
 * then reported as non-fatal.
 */
package com.ixvonix.lib

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsalix.art.PaintingApplication
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//Try to restore config cache
suspend fun runConfigCacheSync(sourceName: String, sourceKey: String) {
    try {
        // The context is the first non-null of the held reference, the current activity and the
        // application instance; a null instance makes !! throw, which the catch below handles.
        val context: Context = AppContextHolder.contextRef?.get() as Context?
            ?: ActivityContext.current()
            ?: PaintingApplication.instance!!
        val rootDir = ConfigCache.cacheFile(context, "config_cache")
        if (!rootDir.exists()) {
            withContext(Dispatchers.Main) {
                TaskRepository.initConfigCache(sourceName, sourceKey)
            }
            return
        }
        val doneTaskPreferenceFile =
            File(rootDir, "prefTodayDoneTask")
        if (doneTaskPreferenceFile.exists()) {
            val str = ConfigCache.readText(doneTaskPreferenceFile.absolutePath)
            val type: Type = object : TypeToken<ArrayList<String>>() {}.type
            val value: ArrayList<String> =
                Gson().fromJson(str, type)
            withContext(Dispatchers.Main) {
                TaskRepository.saveTaskFinish(value, sourceName, sourceKey)
            }
            return
        }
        withContext(Dispatchers.Main) {
            TaskRepository.restoreConfigCache(sourceName, sourceKey)
        }
    } catch (th: Exception) {
        withContext(Dispatchers.Main) {
            TaskRepository.logConfigCacheError(sourceName, sourceKey)
        }
        PaintingTaskManager.reportNonFatal(th)
    }
}
