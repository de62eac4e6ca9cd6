/*
 * Supplies the user agent string from the shared device info, URI-encoded so it can be placed
 * inside a URL; the error argument is ignored.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.device.userAgentInfo
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import kotlin.jvm.internal.Lambda

internal object VastEventTrackerCreateMacrosClosure23 : Lambda<String>(1), (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return userAgentInfo.userAgent.encodeUriComponent()
    }
}
