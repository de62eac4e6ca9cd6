/*
 * Supplies a macro value: a fixed player identifier string, URI-encoded on each call, with the
 * error argument ignored.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure16 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return "RenlaRixVASTPlayer/Android_1.9.3".encodeUriComponent()
    }
}
