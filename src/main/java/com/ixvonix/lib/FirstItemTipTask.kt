package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the long-press (collect) tip on a page's first task, on the caller's (main) thread. */
class FirstItemTipTask(
    private val page: PaintingTaskListFragment,
    private val holder: PaintingTaskViewHolder,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CollectHintStarter.start(page, holder)
    }
}
