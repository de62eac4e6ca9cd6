package com.norsalix.art.activity.fragment

import android.util.Log
import com.ixvonix.lib.AdCallback

/**
 * The callback of a preload that nobody waits for (the daily screen's "unlock_new" preload): the
 * ad stays cached in AdManager for the next unlock, and a failed load is only logged.
 */
object AdLoadCallback : AdCallback() {
    override fun onAdLoadFailed(error: String?) {
        Log.w("AdLoadCallback", "preload failed: $error")
    }
}
