/*
 * Acts as a collector for Either<InputStream> results that discards each emitted value and passes
 * error and success signals to FlowCollector's own default handling.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.FlowCollector
import java.io.InputStream

object VastEventTrackerSendUrlRequestClosure2 : FlowCollector<Either<InputStream>> {

    /**
     * Every emitted value is dropped unread.
     */
    override fun emit(it: Either<InputStream>) {}

    override fun emitError(error: Throwable) {
        super.emitError(error)
    }

    override fun emitSuccess(data: Any?) {
        super.emitSuccess(data)
    }
}
