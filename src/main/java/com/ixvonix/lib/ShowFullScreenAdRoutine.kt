package com.ixvonix.lib

import com.norsalix.art.activity.ShowFullScreenAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ShowFullScreenAdRoutine(
    val activity: ShowFullScreenAdActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The ad list is read on the calling context before the switch, then passed to the task
        // that runs on sy0.a.
        val list = FullScreenAdConfig.getList()
        withContext(sy0.a, ShowFullScreenAdTask(list, activity, null))
    }
}
