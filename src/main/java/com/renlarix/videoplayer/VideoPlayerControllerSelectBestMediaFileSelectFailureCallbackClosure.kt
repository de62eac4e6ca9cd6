package com.renlarix.videoplayer

// Reports a failed media file selection by passing null to the listener
internal class VideoPlayerControllerSelectBestMediaFileSelectFailureCallbackClosure<T>(
    private val selectMediaFileListener: (T?) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Null is the only failure signal; listeners must treat null as "no media file selected".
        selectMediaFileListener.invoke(null)
    }
}
