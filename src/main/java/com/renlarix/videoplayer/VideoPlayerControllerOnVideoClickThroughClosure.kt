package com.renlarix.videoplayer

// No-op callback for video click-throughs
internal object VideoPlayerControllerOnVideoClickThroughClosure : () -> Unit {
    /**
     * Does nothing, so click-throughs trigger no extra action from this callback.
     */
    override fun invoke() {
    }
}
