/*
 * Supplies the last known location as a latitude,longitude pair unless tracking is limited.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.device.lastKnownLocationData
import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure32 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        // The limit-tracking flag takes priority, so -2 is returned even when a location is known.
        return if (VideoPlayerSettings.isLimitTrackingEnabled) {
            "-2"
        } else {
            // With no known location the result is -1; otherwise, for example, latitude 52.5 and
            // longitude 13.4 give 52.5,13.4.
            lastKnownLocationData?.run {
                "$latitude,$longitude"
            } ?: "-1"
        }
    }
}
