package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One of a library page's three watchers of its first-item tip: each time the list has loaded changes, the page
 * checks whether the tip is due (the other two watch the other conditions).
 */
class FromCollector(private val page: PaintingTaskListFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        page.isListLoaded.collect { page.tryShowFirstItemTip() }
    }
}
