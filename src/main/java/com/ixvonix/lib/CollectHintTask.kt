package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the first-item (collect) hint of a library page, through the page's own tip check: it
 * shows only when no guide is showing and the list is loaded and shown.
 */
class CollectHintTask(private val page: PaintingTaskListFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        page.tryShowFirstItemTip()
    }
}
