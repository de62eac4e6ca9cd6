package com.ixvonix.lib

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/** The full-screen ads of the app's pages that hold their own. */
object AdManagers {
    /** The event tab's interstitial (the interstitial space, kind 10 of AdSpaceConfigSupplier). */
    @JvmStatic
    val eventAd: EventPageAd by lazy { EventPageAd(AdSpaceConfigSupplier(10).invoke() as AdSpaceConfig) }
}

/** A page's interstitial: loaded ahead, shown before the page moves on, paused and resumed with it. */
class EventPageAd(private val space: AdSpaceConfig) {
    fun isAdReady(rewarded: Boolean): Boolean = space.isLoaded()

    fun pause() = space.notifyPaused()

    fun resume(activity: FragmentActivity) = space.notifyResumed(activity)

    fun destroy() = space.notifyDestroyed()

    /** Whether the page is in the foreground (set by the page's onResume and onPause). */
    var isResumed: Boolean
        get() = space.isResumed()
        set(value) = space.setResumed(value)

    /** Shows the ad; [onDone] runs once it is closed or fails to show. */
    fun show(activity: Activity, onDone: () -> Unit) {
        space.show(activity, object : AdCallback() {
            private var done = false

            private fun finish() {
                if (done) return
                done = true
                onDone()
            }

            override fun onAdClosed() = finish()

            override fun onAdShowFailed(code: Int, message: String?) = finish()
        })
    }
}
