/*
 * Loads a cached config file for one task and reports to the TaskRepository listener on the main
 * thread. The context, the config_cache directory and the file are looked up in turn. A missing
 * directory, a missing file or an exception still leads to onConfigFileLoaded with the same index,
 * progress list and taskInfo, so the caller hears back even when no cached config is applied.
 */
package com.ixvonix.lib

import android.content.Context
import com.google.gson.Gson
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.ItemTaskInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigCacheLoader(
    private val fileName: String,
    private val taskInfo: ItemTaskInfo,
    private val listener: TaskRepository,
    private val taskIndex: Int,
    private val categoryProgress: ArrayList<Int>
) {
    suspend fun load() {
        try {
            // Each context source is tried in order; if all are null the !! throws, and the catch
            // below turns that into the plain listener call.
            val ctx: Context = AppContextHolder.contextRef?.get() ?: ContextProvider.get() ?: PaintingApplication.m!!
            val configDir = MediaSaver.getCacheDir(ctx, "config_cache")
            if (!configDir.exists()) {
                withContext(Dispatchers.Main) {
                    listener.onConfigFileLoaded(taskIndex, categoryProgress, taskInfo)
                }
                return
            }
            val cacheFile = File(configDir, fileName)
            if (cacheFile.exists()) {
                val json = MediaSaver.readText(cacheFile.absolutePath)
                // The JSON is parsed with TaskFinishRecordListType's type, then handed to taskInfo
                // on the main thread before the listener runs.
                val obj: Any? = Gson().fromJson<Any>(json, TaskFinishRecordListType().type)
                withContext(Dispatchers.Main) {
                    taskInfo.parseConfigFromCache(obj)
                    listener.onConfigFileLoaded(taskIndex, categoryProgress, taskInfo)
                }
            } else {
                withContext(Dispatchers.Main) {
                    listener.onConfigFileLoaded(taskIndex, categoryProgress, taskInfo)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                listener.onConfigFileLoaded(taskIndex, categoryProgress, taskInfo)
            }
            PaintingTaskManager.reportNonFatal(e)
        }
    }
}
