/*
 * Supplies the passed VastError's error code as text, or -1 when the error or its code is null.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure26 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return error?.errorCode?.toString() ?: "-1"
    }
}
