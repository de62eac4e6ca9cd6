/*
 * As a callback, redeems the reward in ScratchcardInfo, marks it in the scratch area, notifies the
 * activity and then closes the activity.
 */
package com.norsalix.art.activity

import com.norsalix.art.model.ScratchcardInfo
import com.norsalix.art.model.ScratchcardReward

class RedeemAndFinish(
    private val activity : ScratchcardEventActivity,
    private val reward: ScratchcardReward) : () -> Unit {

    override fun invoke() {
        ScratchcardInfo.redeem(reward.index)
        activity.scratchAreaView.markRedeemed(reward)
        activity.onRewardRedeemed(reward)
        activity.finish()
    }
}
