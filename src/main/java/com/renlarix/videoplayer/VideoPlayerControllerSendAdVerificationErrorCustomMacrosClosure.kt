package com.renlarix.videoplayer

import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.VastVerificationError

// Supplies the verification error code as a macro value, ignoring the VAST error
internal class VideoPlayerControllerSendAdVerificationErrorCustomMacrosClosure(private val error: VastVerificationError) :
    (VastError?) -> String {
    override fun invoke(vastError: VastError?): String {
        // The argument is ignored, so the same error code string is returned even when vastError
        // is null.
        return "${error.errorCode}"
    }
}
