/*
 * Supplies the supported video containers from the settings as a URI-encoded macro value.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure34 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        // An empty encoded string is replaced by -1, so this macro never resolves to an empty
        // value.
        return VideoPlayerSettings.supportedVideoContainers
            .encodeUriComponent()
            .ifEmpty { "-1" }
    }
}
