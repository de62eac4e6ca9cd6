/*
 * Supplies a macro value that is always the constant -1, whatever error is passed.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure18 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return "-1"
    }
}
