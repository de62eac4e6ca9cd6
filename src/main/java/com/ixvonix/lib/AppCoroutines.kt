package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The app's own coroutine scope, for work that outlives a screen. */
object AppCoroutines {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Runs [block] off the main thread. */
    @JvmStatic
    fun launchBackground(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
