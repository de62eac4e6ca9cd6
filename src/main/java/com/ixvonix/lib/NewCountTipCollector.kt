package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One of a library page's three watchers of its first-item tip: each time the adapter's first
 * item becomes ready (or not), the page checks whether the tip is due.
 */
class NewCountTipCollector(private val page: PaintingTaskListFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = page.mRecyclerView?.adapter as? PaintingTaskListAdapter ?: return
        adapter.canShowTip.collect { page.tryShowFirstItemTip() }
    }
}
