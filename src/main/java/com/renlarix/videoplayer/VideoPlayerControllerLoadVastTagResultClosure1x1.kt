/*
 * Wraps a VastEventTracker as a (String) -> String function, so simpleParseMacro can be passed as
 * a lambda.
 */
package com.renlarix.videoplayer

import com.renlarix.videoplayer.tracking.VastEventTracker

// Bound reference to VastEventTracker::simpleParseMacro
internal class VideoPlayerControllerLoadVastTagResultClosure1x1(
    private val tracker: VastEventTracker
) : (String) -> String {

    override fun invoke(value: String): String {
        // Every call goes to the same tracker given at construction.
        return tracker.simpleParseMacro(value)
    }
}
