package com.ixvonix.lib

class EmitTrueCoroutine(val owner: PaintingTaskListFragment) {
    suspend fun invokeSuspend() {
        val debugFlag = BuildFlags.isDebug
        // Marks the page as visible for collectors of isListShown.
        owner.isListShown.emit(true)
    }
}
