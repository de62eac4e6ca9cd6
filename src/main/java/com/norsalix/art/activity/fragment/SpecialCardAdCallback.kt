/*
 * Handles the rewarded ad shown to unlock a special card, logging an analytics event for each ad
 * stage tagged with the ad network type. Reward and close arrive as separate callbacks, so a
 * shared BooleanHolder links them: onUserEarnedReward sets it, and onAdClosed reads it to choose
 * between unlocking and opening the task or only logging a no-reward close. Every close also hides
 * the fragment's loading indicator and starts loading the next rewarded ad.
 */
package com.norsalix.art.activity.fragment

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.AdCallback
import com.ixvonix.lib.AnalyticsUtils
import com.ixvonix.lib.BooleanHolder
import com.ixvonix.lib.UnlockedTaskStore
import com.norsalix.art.ad.AdManager
import com.norsalix.art.model.PaintingTaskBrief

class SpecialCardAdCallback(
    private val fragment: LocalTaskListFragment,
    activity: FragmentActivity,
    private val rewardHolder: BooleanHolder,
    private val taskClickListener: TaskClickListener,
    private val brief: PaintingTaskBrief,
    private val positionKey: String
) : AdCallback() {
    private val activity: Activity = activity

    override fun onAdShown() {
        AnalyticsUtils.logEvent(Bundle().apply { putString("adType", "admob") }, "RV_SpecialCard_Show")
    }

    override fun onAdLoaded(p0: Any?) {
        val bundle = Bundle().apply {
            putString("result", "success")
            putString("adType", "admob")
        }
        AnalyticsUtils.logEvent(bundle, "RV_SpecialCard_Request")
    }

    override fun onAdLoadFailed(p0: String?) {
        val bundle = Bundle().apply {
            putString("result", "fail")
            putString("adType", "admob")
        }
        AnalyticsUtils.logEvent(bundle, "RV_SpecialCard_Request")
    }

    override fun onUserEarnedReward(p0: Int, p1: String?) {
        // onAdClosed reads this flag; nothing in this class sets it back to false.
        rewardHolder.value = true
        taskClickListener.markShownEnterAd(positionKey, false)
        AnalyticsUtils.logEvent(Bundle().apply { putString("adType", "admob") }, "RV_SpecialCard_Finish")
    }

    override fun onAdClosed() {
        LocalTaskListFragment.setLoadingAdVisible(fragment, false)
        // Starts loading the next ad at once, so a later unlock tap can find one ready.
        AdManager.loadRewardedAd(activity, "unlock", PaintingTaskListFragment.adLocations)
        if (rewardHolder.value) {
            // The task is unlocked and opened only when a reward was earned.
            UnlockedTaskStore.addUnlockedTask(taskClickListener.getTaskId(brief))
            LocalTaskListFragment.openTask(fragment, brief)
            AnalyticsUtils.logEvent(Bundle().apply { putString("adType", "admob") }, "RV_SpecialCard_Close_Rewarded")
        } else {
            AnalyticsUtils.logEvent(Bundle().apply { putString("adType", "admob") }, "RV_SpecialCard_Close_No_Rewarded")
        }
    }
}
