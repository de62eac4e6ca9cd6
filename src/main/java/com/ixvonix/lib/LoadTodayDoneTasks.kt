/*
 * Loads today's finished tasks for the activity, from a cached JSON file when one exists and
 * otherwise through a server or network loader. Finding and parsing the cache run in the caller's
 * context, while each handoff to the activity switches to the main dispatcher. Any exception
 * resets the activity's state on main and is then reported as non-fatal.
 */
package com.ixvonix.lib

import android.content.Context
import com.google.gson.Gson
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun loadTodayDoneTasks(activity: TaskFinishedWithRecommendListActivity) {
    try {
        // The context comes from the held reference, then the provider, then the application
        // context, which throws if it is also null.
        val context: Context = AppContextHolder.contextRef?.get()
            ?: ContextProvider.getContext()
            ?: PaintingApplication.appContext!!
        val cacheDir = ErrorLogger.getCacheFile(context, "config_cache")

        // config_cache 目录不存在
        if (!cacheDir.exists()) {
            withContext(Dispatchers.Main) {
                loadTasksFromServer(activity)
            }
            return
        }

        // prefTodayDoneTask 缓存存在：读取缓存
        val prefFile = File(cacheDir, "prefTodayDoneTask")
        if (prefFile.exists()) {
            val jsonString = ErrorLogger.readText(prefFile.absolutePath)
            val listType = TodayDoneTaskType().type
            // A malformed cache file makes Gson throw, which lands in the catch below.
            val tasks = Gson().fromJson<List<com.norsalix.art.model.PaintingTaskBrief>>(jsonString, listType)
            withContext(Dispatchers.Main) {
                todayDoneTasksLoader(tasks, activity)
            }
            return
        }

        // config_cache 存在但 prefTodayDoneTask 不存在
        withContext(Dispatchers.Main) {
            loadTasksFromNetwork(activity)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            resetTodayDoneState(activity)
        }
        PaintingTaskManager.reportNonFatal(e)
    }
}
