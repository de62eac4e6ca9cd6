/*
 * Supplies a macro value that is always the constant 0, whatever error is passed.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure37 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return "0"
    }
}
