package com.ixvonix.lib

import android.util.Log
import android.view.View

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** Loads the ads, waits up to the configured timeout and then shows whichever ad is ready. */
suspend fun AdFlowManager.runAdFlowTimeout() {
    // Both ads start loading at once, so the secondary ad can be ready as a fallback when the
    // primary one times out.
    primaryAd.load(activity, null)
    secondaryAd?.load(activity, null)
    // timeoutSeconds is converted to milliseconds, so 5 gives 5000 ms, polled every 100 ms. A
    // timeout returns null and ends the wait without throwing.
    withTimeoutOrNull(timeoutSeconds * 1000L) {
        while (!primaryAd.isLoaded()) {
            delay(100L)
        }
    }
    // Checked again after the wait, since the wait ends the same way on success and on timeout.
    if (primaryAd.isLoaded()) {
        showLoadedAd()
    } else {
        com.ixvonix.lib.AnalyticsLogger.logEvent(
            com.ixvonix.lib.AnalyticsHub.analytics,
            com.ixvonix.lib.AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD
        )
        val interAd = secondaryAd
        Log.d("AdFlowManager", "timeout, inter is loaded: ${interAd?.isLoaded()}")
        // Runs before the fallback choice, whichever path is taken next.
        onTimeoutComplete()
        val view = placeholderView
        if (interAd != null && interAd.isLoaded()) {
            view.visibility = View.VISIBLE
            Log.d("AdFlowManager", "show inter ad")
            progressListener?.onProgress(1)
            // Result 1 is reported only after the secondary ad finishes showing; 2 is reported at
            // once when neither ad is loaded.
            interAd.show(activity) {
                onResult.invoke(1)
            }
        } else {
            Log.d("AdFlowManager", "result: no ad loaded")
            view.visibility = View.GONE
            onResult.invoke(2)
        }
    }
}
