/*
 * Supplies the fixed text AdVerifications as a macro value, unencoded, ignoring the error
 * argument.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure27 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return "AdVerifications"
    }
}
