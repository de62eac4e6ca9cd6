/*
 * Supplies a macro value from the current settings: the numeric value of the supported click type,
 * written as decimal text.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure17 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return VideoPlayerSettings.supportedClickType.value.toString()
    }
}
