/*
 * Ignores its VastError argument and returns VideoPlayerSettings.supportedVastVersions turned into
 * a string by enumCollectionToString.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.enumCollectionToString

object VastEventTrackerCreateMacrosClosure50 : ((VastError?) -> String) {

    override fun invoke(@Suppress("UNUSED_PARAMETER") it: VastError?): String {
        // The setting is read on each invocation, so later changes to it show up in the next
        // result.
        return VideoPlayerSettings.supportedVastVersions.enumCollectionToString()
    }
}
