package com.ixvonix.lib

import com.norsalix.art.activity.ShowFullScreenAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ShowFullScreenAdRoutine(
    val activity: ShowFullScreenAdActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The stored purchases are read first, then passed to the task that runs on the main
        // thread.
        val list = FullScreenAdConfig.getList()
        @Suppress("UNCHECKED_CAST")
        withContext(MainDispatcher.dispatcher, SplashAdCoroutine(list, activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
