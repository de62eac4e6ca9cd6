/*
 * After the usual redeem steps, finds the card event tied to the reward, adds 100 to it and opens
 * its task list, then closes the scratch-card screen.
 */
package com.norsalix.art.activity

import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.ScratchcardInfo
import com.norsalix.art.model.ScratchcardReward

class RedeemAndOpenCardEvent(private val activity : ScratchcardEventActivity,
                             private val reward: ScratchcardReward) : () -> Unit {

    override fun invoke() {
        ScratchcardInfo.redeem(reward.index)
        activity.scratchAreaView.markRedeemed(reward)
        activity.onRewardRedeemed(reward)

        val uuid = ScratchcardInfo.scratchcardSaveInfo.cardEventKeyMapping.get(reward.index)
        // With no mapped id, or an id that getEvent does not resolve, the last collecting event is
        // used. If that is null too, nothing is added and a null event id is passed on.
        val event = if (uuid == null) {
            CardEventInfo.lastCollectingEvent
        } else {
            val card = CardEventInfo.getEvent(uuid)
            card ?: CardEventInfo.lastCollectingEvent
        }
        event?.addItem(100)

        val intent = PaintingTaskListActivity.createEventIntent(
            activity,
            "scratch_card_event",
            event?.id)
        activity.startActivity(intent)
        activity.finish()
    }
}
