/*
 * Coroutine body that builds an event URL for a plain interaction with the tracker's event builder
 * and config, then sends the URL through the tracker's persistent transport. It is a two-state
 * machine: state 0 starts the build, and state 1 resumes with the build's result if the build
 * suspended.
 */
package com.moloco.sdk.internal.services.analytics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2
import com.ixvonix.lib.Results
import com.ixvonix.lib.SuspendLambda
import kotlin.Unit
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.PlainInteraction
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentRequestTransport

/**
 * Builds the event URL for a [PlainInteraction] and hands it to the persistent transport.
 */
class AnalyticsSaveContinuation(
    @JvmField val tracker: AnalyticsService,
    @JvmField val timestamp: Long,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2 {
    /**
     * Tracks the resume point: 0 before the build and 1 after it is requested; other values throw.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation?): Continuation {
        // Copies the tracker and timestamp into a new instance, so each run starts at label 0.
        return AnalyticsSaveContinuation(tracker, timestamp, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts the fresh copy with Unit, which passes the failure check in state 0.
        return (create(p1, p2 as Continuation) as AnalyticsSaveContinuation).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.label
        val tracker = this.tracker
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Rethrows if the suspended build completed with a failure, which skips the send.
            Results.throwOnFailure(outcome)
        } else {
            Results.throwOnFailure(outcome)
            val eventBuilder = tracker.eventBuilder
            val interaction = PlainInteraction.INSTANCE
            val eventUrl = tracker.config.eventUrls.plainEventUrl
            // Must come before buildUrl, since a suspended build resumes this same object and must
            // find it in state 1.
            this.label = 1
            outcome = eventBuilder.buildUrl(timestamp, interaction, eventUrl, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // The URL is either the direct return value of buildUrl or the value delivered on
        // resumption.
        val url = outcome as String
        (tracker.transport as PersistentRequestTransport).send(url)
        return Unit.INSTANCE
    }
}
