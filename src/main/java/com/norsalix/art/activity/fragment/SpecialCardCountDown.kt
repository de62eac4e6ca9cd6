/*
 * Polls on each timer tick whether a rewarded ad is ready, and once it is, shows it through the
 * given SpecialCardAdCallback, hides the loading indicator and cancels the timer. When the time
 * runs out, onFinish makes a last check: it shows the ad if one is ready, or else shows a failure
 * toast and logs an error event. Ticks and the final check do nothing while the fragment is not
 * resumed.
 */
package com.norsalix.art.activity.fragment

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.AnalyticsUtils
import com.ixvonix.lib.ToastUtils
import com.norsalix.art.ad.AdManager
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

// Waits up to 7 seconds for the rewarded ad to become ready, then shows it.
class SpecialCardCountDown(private val fragment: LocalTaskListFragment,
                           activity: FragmentActivity, private val callback : SpecialCardAdCallback, interval : Long) : CountDownTimer(7000, interval) {
    private val activity: Activity = activity

    override fun onTick(p0: Long) {
        // A skipped tick does not stop the timer, so polling goes on, and a later tick can still
        // show the ad.
        if (fragment.activity == null || !fragment.isResumed) return
        if (fragment.activity != null && fragment.isResumed) {
            if (AdManager.isRewardedAdReady(activity, PaintingTaskListFragment.adLocations)) {
                cancel()
            }
        }
        if (!AdManager.isRewardedAdReady(activity, PaintingTaskListFragment.adLocations)) return
        // With an interval of 500, readiness is checked about every half second until the ad
        // shows.
        AdManager.showRewardedAd(activity, "unlock", PaintingTaskListFragment.adLocations, callback)
        AnalyticsUtils.trackEvent("RewardVideo_SpecialCard_show")
        LocalTaskListFragment.setLoadingAdVisible(fragment, false)
        cancel()
    }

    override fun onFinish() {
        // If the fragment is paused when time runs out, neither the ad nor the toast appears, and
        // the loading indicator is left as it is.
        if (!fragment.isResumed) return
        LocalTaskListFragment.setLoadingAdVisible(fragment, false)
        val isReady = AdManager.isRewardedAdReady(activity, PaintingTaskListFragment.adLocations)
        if (isReady) {
            AdManager.showRewardedAd(activity, "unlock", PaintingTaskListFragment.adLocations, callback)
            AnalyticsUtils.trackEvent("RewardVideo_SpecialCard_show")
        } else {
            ToastUtils.makeToast(
                activity,
                R.string.toast_message_unlock_fail, 0, 0
            ).show()
            val bundle = Bundle().apply { putString("type", "Ad is not ready") }
            AnalyticsUtils.logEvent(bundle, "ErrorMessage_onCreate")
        }
        cancel()

    }
}
