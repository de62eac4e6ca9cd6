package com.ixvonix.lib

/**
 * Emits true on the page-visible flow.
 */
suspend fun PaintingTaskListFragment.emitPageVisible() {
    val b = BuildFlags.DEBUG
    // Suspends until the flow accepts the value.
    isListShown.emit(true)
}
