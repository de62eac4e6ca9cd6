/*
 * Redeems and grants the reward, updates the scratch area and the activity, then sends a request
 * through the activity-scoped ScratchcardRequestViewModel.
 */
package com.norsalix.art.activity

import androidx.lifecycle.ViewModelProvider
import com.ixvonix.lib.ScratchcardRequestViewModel
import com.ixvonix.lib.ScratchcardRequestViewModelFactory
import com.norsalix.art.model.ScratchcardInfo
import com.norsalix.art.model.ScratchcardReward

class RedeemAndRequestViewModel(
    private val activity : ScratchcardEventActivity,
    private val reward: ScratchcardReward) : () -> Unit {

    override fun invoke() {
        ScratchcardInfo.redeem(reward.index)
        activity.grantReward(reward)
        activity.scratchAreaView.markRedeemed(reward)
        activity.onRewardRedeemed(reward)

        activity.run {
            ViewModelProvider(this, ScratchcardRequestViewModelFactory(application))
                .get(ScratchcardRequestViewModel::class.java)
                .request(when (reward.rewardType) {
                    0 -> 1
                    1 -> 2
                    else -> 0
                })
        }
    }
}
