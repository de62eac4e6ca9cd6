/*
 * Redeems the reward and updates the scratch area and the activity. It then opens the painting
 * task from the reward's brief, tagged with the scratch-card source.
 */
package com.norsalix.art.activity

import com.ixvonix.lib.AppConfig
import com.norsalix.art.model.ScratchcardInfo
import com.norsalix.art.model.ScratchcardReward

class RedeemAndOpenPaintingTask(
    private val activity : ScratchcardEventActivity,
    private val reward: ScratchcardReward) : () -> Unit {

    override fun invoke() {
        ScratchcardInfo.redeem(reward.index)
        activity.scratchAreaView.markRedeemed(reward)
        activity.onRewardRedeemed(reward)
        // A null brief skips navigation. In restricted mode the call throws a RuntimeException
        // instead of opening the task.
        reward.taskBrief?.let {
            if (AppConfig.isRestrictedMode()) {
                throw RuntimeException("Should not be here")
            } else {
                val intent = PaintingTaskActivity.createIntent(
                    activity,
                    it,
                    "scratch_card_event")
                activity.startActivity(intent)
            }
        }
    }
}
