/*
 * Supplies the device IP address from the settings as a URI-encoded macro value.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure22 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        // A null IP skips encoding and yields -1 instead.
        return VideoPlayerSettings.deviceIp?.encodeUriComponent() ?: "-1"
    }
}
