/*
 * Supplies the limit-tracking flag from the settings as 1 when it is enabled and 0 otherwise, the
 * same flag that withholds location above.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure33 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return if (VideoPlayerSettings.isLimitTrackingEnabled) "1" else "0"
    }
}
