/*
 * Supplies the advertising ID from the settings, passed through without URI encoding, or -1 when
 * no ID is set.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure29 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return VideoPlayerSettings.advertisingId ?: "-1"
    }
}
