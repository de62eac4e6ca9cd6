/*
 * Dispatches one argument to one of eight actions, chosen by an integer code fixed at
 * construction, so a single class can serve as many different single-argument callbacks. invoke
 * casts both the argument and the stored target to the types that code expects, performs the
 * action, and returns Unit for every code except 6, which returns whatever VastProcessor.process
 * produces. Instances share no state: each holds only its code and target, and neither changes
 * after construction.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.facebook.appevents.h
import com.facebook.internal.v
import com.facebook.login.j
import com.ixvonix.lib.DefaultRetryRule
import kotlin.jvm.functions.Function1
import com.ixvonix.lib.HttpHeaders
import com.ixvonix.lib.PredicateRetryRule
import com.ixvonix.lib.RetryConfiguration
import com.ixvonix.lib.RetryDelay
import com.ixvonix.lib.RetryHook
import kotlin.Unit
import com.moloco.sdk.internal.services.events.EventSender
import com.moloco.sdk.common_adapter_internal.AdapterSettings
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.bidtoken.BidTokenRequestInfo
import com.moloco.sdk.publisher.RetryCondition
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdShowListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastProcessor
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Button

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] holds the object it acts on.
 */
class NativeAdActionFunction : Function1 {
    /**
     * Selects the branch in invoke: 0 through 6 each have their own branch, and any other value
     * falls through to the timer branch.
     */
    @JvmField
    val kind: Int

    /**
     * The object the selected branch acts on. Its required type depends on kind, and a mismatch
     * only surfaces as a ClassCastException when invoke runs, not at construction.
     */
    @JvmField
    val target: Any?

    constructor(processor: VastProcessor, settings: AdapterSettings) {
        // Fixes the code to 6, so invoke passes its list argument to VastProcessor.process
        // together with these settings.
        kind = 6
        target = settings
    }

    /**
     * The caller must pair each kind with a target of the type that kind's branch casts to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val button = arg as Button
                (target as ButtonTracker).track(button)
                Unit.INSTANCE
            }
            1 -> {
                // Both the argument and the target are cast before the call, so a target whose d
                // field is not a BidTokenRequestInfo fails here.
                val headers = arg as HttpHeaders
                h.g(headers, ((target as v).d as BidTokenRequestInfo).requestHeaders, null)
                Unit.INSTANCE
            }
            2 -> {
                // Tiles the bitmap over the whole canvas.
                val scope = arg as DrawScope
                val image = target as ImageBitmap
                // Tiles start at the origin and step by the bitmap's own size, so the last row and
                // column may run past the canvas edge. For example, a 100x50 bitmap on a 250x120
                // canvas draws at x 0, 100 and 200 and at y 0, 50 and 100, which is nine draws in
                // all.
                val tileWidth = image.width.toFloat()
                val tileHeight = image.height.toFloat()
                val width = scope.size.width
                val height = scope.size.height
                var x = 0.0f
                while (x < width) {
                    // Reset for each column so that every column is filled from the top down.
                    var y = 0.0f
                    while (y < height) {
                        scope.drawImage(image, Offset(x, y))
                        y += tileHeight
                    }
                    x += tileWidth
                }
                Unit.INSTANCE
            }
            3 -> {
                val config = arg as RetryConfiguration
                // Codes 3 and 4 build the same retry setup: up to 10 retries with the default
                // delay and both the predicate and default rules enabled. They differ only in the
                // condition code, the hook's target and the hook's code.
                val condition = RetryCondition(3)
                config.predicateRule = PredicateRetryRule(true, condition)
                config.defaultRule = DefaultRetryRule(true)
                val delay = RetryDelay.DEFAULT
                config.maxRetries = 10
                config.delay = delay
                // For code 3 the target must be an EventSender, because the hook wraps it.
                config.requestModifier = RetryHook(target as EventSender, 1)
                Unit.INSTANCE
            }
            4 -> {
                val config = arg as RetryConfiguration
                val condition = RetryCondition(4)
                config.predicateRule = PredicateRetryRule(true, condition)
                config.defaultRule = DefaultRetryRule(true)
                val delay = RetryDelay.DEFAULT
                config.maxRetries = 10
                config.delay = delay
                // Unlike code 3, this branch requires the target to be a j instance.
                config.requestModifier = RetryHook(target as j, 2)
                Unit.INSTANCE
            }
            5 -> {
                val error = arg as RenderError
                // With no listener attached, the error is dropped. Otherwise the listener receives
                // the result of h.c applied to the error.
                val adShowListener: AdShowListener? = (target as AdRendererView).adShowListener
                adShowListener?.onShowError(h.c(error))
                Unit.INSTANCE
            }
            6 -> {
                val list = arg as List<*>
                // This is the only branch whose result is not Unit; the processor's return value
                // goes back to the caller.
                VastProcessor.process(list, target as AdapterSettings)
            }
            else -> {
                // Handles code 7 and any unrecognised code: true starts the go-next timer and
                // false cancels it.
                val shouldRun = arg as Boolean
                val goNextAction = (target as LinearAdController).goNextAction
                if (shouldRun) {
                    // Timer duration is an unsigned value; only start it when non-zero.
                    if (Integer.compare(goNextAction.timerDuration xor Int.MIN_VALUE, Int.MIN_VALUE) > 0) {
                        // Masking widens the duration as unsigned, so a stored -1 becomes
                        // 4294967295 rather than a negative delay.
                        goNextAction.startTimer(goNextAction.timerDuration.toLong() and 0xffffffffL)
                    }
                } else {
                    MolocoLogger.info("LinearGoNextActionImpl", "Canceling timer")
                    val timerJob = goNextAction.timerJob
                    // A null job is skipped, so cancelling when no timer was started does nothing.
                    timerJob?.cancel(null)
                }
                Unit.INSTANCE
            }
        }
    }
}
