/*
 * Reacts to loading a reward ad for unlocking. Failure shows the unlock-failed toast; success
 * shows the ad through the injected adManager rather than the fragment's loadScope.
 */
package com.norsalix.art.activity.fragment

import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.AdCallback
import com.ixvonix.lib.AppToast
import com.ixvonix.lib.EventReporter
import com.ixvonix.lib.AdSpaceConfig as RewardedAdUnit
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

/**
 * 解锁时加载视频的listener
 */
class UnlockRewardListener(private val adManager: RewardedAdUnit,
                           private val activity: FragmentActivity,
                           private val fragment: PaintingTaskListFragment,
                           private val taskClickListener: TaskClickListener,
                           private val brief: PaintingTaskBrief) : AdCallback() {

    override fun onAdLoadFailed(msg: String?) {
        AppToast.makeText(activity, R.string.toast_message_unlock_fail, Toast.LENGTH_SHORT, 0).show()
    }

    override fun onAdLoaded(key: Any?) {
        // UnlockAdCallback keeps its own adFailed flag, so unlike UnlockRewardCallback no failure
        // state reaches the caller. Each show is logged as category_pic.
        adManager.show(activity,
                UnlockAdCallback(fragment, taskClickListener, brief))
        EventReporter.logAdShow("category_pic")
    }
}
