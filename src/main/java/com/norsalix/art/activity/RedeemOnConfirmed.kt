/*
 * Redeems the reward, marks it in the scratch area and notifies the activity only when the
 * confirmation result is true. A false result leaves everything unchanged.
 */
package com.norsalix.art.activity

import com.norsalix.art.model.ScratchcardInfo
import com.norsalix.art.model.ScratchcardReward

class RedeemOnConfirmed(private val activity : ScratchcardEventActivity,
                        private val reward: ScratchcardReward) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            ScratchcardInfo.redeem(reward.index)
            activity.scratchAreaView.markRedeemed(reward)
            activity.onRewardRedeemed(reward)
        }
    }
}
