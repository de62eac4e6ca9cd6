package com.renlarix.videoplayer

// No-op callback for icon clicks
internal object VideoPlayerControllerOnIconClickClosure : () -> Unit {
    /**
     * Empty body, so invoking it has no effect beyond satisfying the callback type.
     */
    override fun invoke() {
    }
}
