/*
 * Ignores its VastError argument, which may be null, and always returns the fixed string "0".
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

object VastEventTrackerCreateMacrosClosure8 : ((VastError?) -> String) {

    override fun invoke(@Suppress("UNUSED_PARAMETER") it: VastError?): String {
        return "0"
    }
}
