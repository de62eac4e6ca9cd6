/*
 * Supplies a macro value that lists the API frameworks the settings mark as supported.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure2 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        val supportedApiFrameworks = VideoPlayerSettings.supportedApiFrameworks
        // Each framework becomes its numeric value as text, so the list given to
        // encodeUriComponent holds numbers, not enum names.
        val stringsList = supportedApiFrameworks.map {
            it.value.toString()
        }

        return stringsList.encodeUriComponent()
    }
}
