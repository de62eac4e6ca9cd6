/*
 * Collects the fragment's isPageVisible flow with a VisibilityCollector.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

private suspend fun PaintingTaskListFragment.collectPageVisibility(scope: CoroutineScope) {
    isPageVisible.collect(VisibilityCollector(scope, this, 0))
}
