package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the library's list settings (the remote config behind TaskListConfig) off the main
 * thread while the fragment is being created, so the first tab choice does not wait on it.
 */
class InitialLoadTask(private val fragment: LibraryTaskListFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.context?.applicationContext ?: return
        withContext(Dispatchers.IO) {
            TaskListConfig.getInstance(context)
        }
    }
}
