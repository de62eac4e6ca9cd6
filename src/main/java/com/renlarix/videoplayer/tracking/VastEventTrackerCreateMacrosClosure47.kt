/*
 * Ignores its VastError argument and returns getIso8601Timestamp() passed through
 * encodeUriComponent, so the value is computed again on every invocation rather than stored.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import com.renlarix.videoplayer.model.utils.getIso8601Timestamp

object VastEventTrackerCreateMacrosClosure47 : ((VastError?) -> String) {

    override fun invoke(@Suppress("UNUSED_PARAMETER") it: VastError?): String {
        return getIso8601Timestamp().encodeUriComponent()
    }
}
