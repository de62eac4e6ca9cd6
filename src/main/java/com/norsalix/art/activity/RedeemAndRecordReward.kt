/*
 * Redeems and grants the reward, updates the scratch area and the activity, then records the
 * outcome through ScratchcardRecordViewModel.
 */
package com.norsalix.art.activity

import androidx.lifecycle.ViewModelProvider
import com.ixvonix.lib.ScratchcardRecordViewModel
import com.ixvonix.lib.ScratchcardRecordViewModelFactory
import com.norsalix.art.model.ScratchcardInfo
import com.norsalix.art.model.ScratchcardReward

class RedeemAndRecordReward(
    private val activity : ScratchcardEventActivity,
    private val reward: ScratchcardReward) : () -> Unit {

    override fun invoke() {
        ScratchcardInfo.redeem(reward.index)
        activity.grantReward(reward)
        activity.scratchAreaView.markRedeemed(reward)
        activity.onRewardRedeemed(reward)

        // The provider is scoped to the activity, so repeated calls reuse one view model. Reward
        // type 2 records 1 and every other type records 0.
        activity.run {
            ViewModelProvider(this, ScratchcardRecordViewModelFactory(application))
                .get(ScratchcardRecordViewModel::class.java)
                .record(if (reward.rewardType == 2) 1 else 0)
        }
    }
}
