/*
 * A two-argument function whose behavior is chosen by operatorType, casting source, accumulator
 * and element to whatever each case expects; a mismatched type throws ClassCastException. Case 0
 * is a fold step over coroutine context elements that counts elements shared with the collector's
 * context and rejects emissions from a foreign job. Cases 1 and 2 log a retry attempt, and the
 * remaining cases hand values to the source.
 */
package com.ixvonix.lib

import android.content.res.Resources
import androidx.compose.ui.geometry.Offset
import com.moloco.sdk.internal.MolocoLogger
import io.ktor.client.plugins.HttpRequestRetry
import java.io.File

class SwitchFunction(val source: Any, val operatorType:Int): Function2<Any, Any, Any> {
    override fun invoke(countAcc: Any, element: Any): Any {
        when (operatorType) {
            // The accumulator counts context elements that match the collector's own context under
            // the same key.
            0 -> {
                var count = countAcc as Int
                val context = element as ContextElement
                val key = context.key
                val previousChildJob = (source as CheckedCollector).collectContext.get(key)
                // For the job key, the emitting job must descend from the collecting job through
                // scoped coroutines only.
                if(key === JobKeyHolder.jobKey) {
                    val collectJob = previousChildJob as CoroutineJob?
                    var expectedChildJob = context as CoroutineJob?
                    // climb through scoped coroutines until the collecting job or another kind of job is reached
                    while (true) {
                        if(expectedChildJob == null) break
                        if(expectedChildJob === collectJob || expectedChildJob !is ScopedCoroutine) break
                        // Reads the parent handle directly; a missing handle ends the climb with
                        // null.
                        val parentHandle = BaseJob.parentHandleUpdater.get(expectedChildJob) as ParentHandle?
                        expectedChildJob = parentHandle?.parent
                    }
                    // A null or non-scoped ancestor that is not the collecting job means the
                    // emission came from another coroutine.
                    if(expectedChildJob !== collectJob) {
                        error(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $expectedChildJob, expected child of $collectJob.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The job element counts only when the collector has a job of its own.
                    if(collectJob != null) {
                        count++
                    }
                } else {
                    if(context !== previousChildJob) {
                        // A mismatched element drives the count far below zero, so a few later
                        // increments cannot make it look like a match.
                        count = Integer.MIN_VALUE
                    } else {
                        count++
                    }
                }
                return count
            }
            1 -> {
                // The accumulator is the retry context and the element is unused; the logged count
                // and URL come from it.
                val retryState = countAcc as HttpRequestRetry.ModifyRequestContext
                MolocoLogger.info("ChunkedMediaDownloader", "Retry attempt #${retryState.retryCount} for ${retryState.request.url}")
                return Unit
            }
            2 -> {
                val retryState = countAcc as HttpRequestRetry.ModifyRequestContext
                MolocoLogger.info("LegacyMediaDownloader", "Retry attempt #${retryState.retryCount} for ${retryState.request.url}")
                return Unit
            }
            3 -> {
                // The file accumulator and the element are combined into a new object that is
                // pushed through the source's trySendValue.
                val pteCallback = element as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.g
                val listener = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f(countAcc as File, pteCallback)
                (source as ChannelScopeCoroutine).trySendValue(listener)
                return Unit
            }
            4 -> {
                val startOffset = countAcc as Offset
                // Each coordinate is truncated to whole pixels before dividing by density; for
                // example, x=301.7 with density 2.0 gives 301/2=150.5.
                val startX = startOffset.x.toInt() / Resources.getSystem().displayMetrics.density
                val startY = startOffset.y.toInt() / Resources.getSystem().displayMetrics.density
                val startCoordinates = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(startX, startY)
                (source as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.i).i = startCoordinates
                return Unit
            }
            else -> {
                // The accumulator and element are passed to members of the source's w field; the
                // element is removed from j.a after the call.
                val button = countAcc as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                val buttonType = element as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c
                val luIdToPlayerMap = (source as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.i).w
                luIdToPlayerMap.j.a(button)
                luIdToPlayerMap.j.a.remove(buttonType)
                return Unit
            }
        }
    }
}
