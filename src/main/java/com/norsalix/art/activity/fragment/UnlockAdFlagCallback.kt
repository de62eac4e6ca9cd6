/*
 * Same flow as UnlockAdCallback, except that the failure flag lives in a BooleanHolder passed in.
 * That state is shared with whoever created the holder.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.AdCallback
import com.ixvonix.lib.BooleanHolder
import com.norsalix.art.model.PaintingTaskBrief

/**
 * 解锁时播放视频的listener
 */
class UnlockAdFlagCallback(private val fragment: PaintingTaskListFragment,
                           private val adFlag: BooleanHolder,
                           private val taskClickListener: TaskClickListener,
                           private val brief: PaintingTaskBrief) : AdCallback() {

    override fun onAdClosed() {
        fragment.setLoadingAdVisible(false)
        if (adFlag.value) {
            taskClickListener.startTaskIfUnlocked(brief, true)
        }
    }

    override fun onAdShowFailed(errcode: Int, errmsg: String?) {
        // A true value stays in the holder, so any later callback given the same holder also
        // starts the task on close.
        adFlag.value = true
        taskClickListener.showEnterAd(brief, false)
    }

}
