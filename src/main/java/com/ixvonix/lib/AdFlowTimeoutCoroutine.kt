package com.ixvonix.lib

import android.util.Log
import android.view.View

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** Loads the ads, waits up to the configured timeout and then shows whichever ad is ready. */
suspend fun AdFlowManager.runAdFlowTimeout() {
    // Both ads start loading at once, so the secondary ad can be ready as a fallback when the
    // primary one times out.
    rewardedAdSpace.load(activity, null)
    fallbackAdSpace?.load(activity, null)
    // timeoutSec is converted to milliseconds, so 5 gives 5000 ms, polled every 100 ms. A
    // timeout returns null and ends the wait without throwing.
    withTimeoutOrNull(timeoutSec * 1000L) {
        while (!rewardedAdSpace.isLoaded()) {
            delay(100L)
        }
    }
    // Checked again after the wait, since the wait ends the same way on success and on timeout.
    if (rewardedAdSpace.isLoaded()) {
        showRewardAd()
    } else {
        com.ixvonix.lib.AnalyticsHub.analytics.logAdEvent(
            com.ixvonix.lib.AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, null, false
        )
        val interAd = fallbackAdSpace
        Log.d("AdFlowManager", "timeout, inter is loaded: ${interAd?.isLoaded()}")
        // Runs before the fallback choice, whichever path is taken next.
        release()
        val view = loadingView
        if (interAd != null && interAd.isLoaded()) {
            view.visibility = View.VISIBLE
            Log.d("AdFlowManager", "show inter ad")
            listener?.notifyState(1)
            // Result 1 is reported only after the secondary ad finishes showing; 2 is reported at
            // once when neither ad is loaded.
            interAd.show(activity, object : AdCallback() {
                override fun onAdClosed() {
                    view.visibility = View.GONE
                    callback?.invoke(1)
                }
            })
        } else {
            Log.d("AdFlowManager", "result: no ad loaded")
            view.visibility = View.GONE
            callback?.invoke(2)
        }
    }
}

/** The timeout flow as the block that AdFlowManager.start launches in its lifecycle's scope. */
class AdFlowTimeoutCoroutine(
    private val manager: AdFlowManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.runAdFlowTimeout()
    }
}
