/*
 * Records whether the reward ad failed to show. When the ad closes, it hides the loading indicator
 * and starts the task only if that failure happened.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.AdCallback
import com.norsalix.art.model.PaintingTaskBrief

/**
 * 解锁时播放视频的listener
 */
class UnlockAdCallback(private val fragment: PaintingTaskListFragment,
                       private val taskClickListener: TaskClickListener,
                       private val brief: PaintingTaskBrief) : AdCallback() {

    /**
     * Set only by onAdShowFailed and read in onAdClosed.
     */
    var adFailed = false

    override fun onAdClosed() {
        fragment.setLoadingAdVisible(false)
        if (adFailed) {
            taskClickListener.startTaskIfUnlocked(brief, true)
        }
    }

    override fun onAdShowFailed(errcode: Int, errmsg: String?) {
        adFailed = true
        taskClickListener.showEnterAd(brief, false)
    }

}
