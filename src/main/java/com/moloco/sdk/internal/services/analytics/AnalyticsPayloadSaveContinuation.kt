/*
 * Coroutine body that, once invoked, builds an event URL for a timestamped interaction using the
 * tracker's event builder and config, then hands the URL to the tracker's persistent transport. It
 * runs as a two-state machine. State 0 starts the URL build, and if that call suspends, resumption
 * re-enters invokeSuspend in state 1 with the built URL as its result.
 */
package com.moloco.sdk.internal.services.analytics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2
import com.ixvonix.lib.Results
import com.ixvonix.lib.SuspendLambda
import kotlin.Unit
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.TimestampedInteraction
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentRequestTransport

/**
 * Builds the event URL for a [TimestampedInteraction] and hands it to the persistent transport.
 */
class AnalyticsPayloadSaveContinuation(
    @JvmField val tracker: AnalyticsService,
    @JvmField val timestamp: Long,
    @JvmField val interactionTimestamp: Long,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2 {
    /**
     * Is 0 before the URL build starts and 1 once it has been requested; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Each invocation gets a fresh copy carrying the same tracker and timestamps, so no run reuses
     * another run's label.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val timestamp = this.timestamp
        val interactionTimestamp = this.interactionTimestamp
        return AnalyticsPayloadSaveContinuation(tracker, timestamp, interactionTimestamp, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation) as AnalyticsPayloadSaveContinuation).invokeSuspend(Unit.INSTANCE)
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
            // A failed build arrives here as a failure result and is rethrown, so nothing is sent.
            Results.throwOnFailure(outcome)
        } else {
            Results.throwOnFailure(outcome)
            val eventBuilder = tracker.eventBuilder
            val interaction = TimestampedInteraction(interactionTimestamp)
            val eventUrl = tracker.config.eventUrls.timestampedEventUrl
            // Set before the call because buildUrl may resume this continuation, which must then
            // land in state 1.
            this.label = 1
            outcome = eventBuilder.buildUrl(timestamp, interaction, eventUrl, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // Reached either directly, when buildUrl returns without suspending, or after resumption.
        val url = outcome as String
        (tracker.transport as PersistentRequestTransport).send(url)
        return Unit.INSTANCE
    }
}
