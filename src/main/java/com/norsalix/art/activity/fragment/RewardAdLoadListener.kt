package com.norsalix.art.activity.fragment

import android.util.Log
import com.ixvonix.lib.AdCallback

/**
 * The callback of the rewarded unlock ad's load that the unlock dialog starts ahead of a tap:
 * nobody waits for it (the dialog asks isAdLoaded when the user taps), so a loaded ad stays in its
 * ad space and a failed load is only logged.
 */
class RewardAdLoadListener : AdCallback() {
    override fun onAdLoadFailed(error: String?) {
        Log.w("RewardAdLoadListener", "reward ad load failed: $error")
    }
}
