/*
 * Supplies the applicable data regulations from the settings, turned into text by
 * enumCollectionToString, with no URI encoding and no -1 fallback applied here.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.enumCollectionToString
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure44 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return VideoPlayerSettings.applicableDataRegulations
            .enumCollectionToString()
    }
}
