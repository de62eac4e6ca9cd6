/*
 * Shows the scratchcard event's cards in a RecyclerView: each bind asks ScratchcardInfo whether
 * the card's reward index is scratched, picks the reward icon or the card back from that, and
 * sends taps to the single listener through one of its two methods. The owner sets rewardList,
 * currentIndex and listener; none of these has a custom setter, so changing them redraws nothing
 * until the owner notifies the adapter.
 */
package com.norsalix.art.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.model.ScratchcardInfo.INSTANCE as ScratchcardInfo
import com.norsalix.art.model.ScratchcardReward
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

/**
 * The cards earned in the scratchcard event: a scratched card shows its reward's icon, one not yet
 * scratched the card's back; the card at currentIndex is the selected one. A tap hands the card to
 * the listener, as a reward once it is scratched.
 */
class ScratchcardListAdapter(private val context: Context) : RecyclerView.Adapter<ScratchcardListAdapter.CardHolder>() {

    /**
     * onCardClick gets cards not yet scratched and onRewardClick gets scratched ones; each tap
     * reaches exactly one of the two.
     */
    interface OnCardClickListener {
        fun onCardClick(reward: ScratchcardReward)

        fun onRewardClick(reward: ScratchcardReward)
    }

    var listener: OnCardClickListener? = null

    var rewardList: List<ScratchcardReward> = emptyList()

    /**
     * Positions start at 0, so -1 leaves every card unselected.
     */
    var currentIndex = -1

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivCard: AppCompatImageView = view.findViewById(R.id.iv_scratchcard_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        return CardHolder(LayoutInflater.from(context).inflate(R.layout.item_scratchcard_card, parent, false))
    }

    override fun getItemCount(): Int = rewardList.size

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val reward = rewardList[position]
        // The lookup uses the reward's own index, not the list position, so a card keeps its state
        // even if the list is reordered.
        val scratched = ScratchcardInfo.isScratched(reward.index)
        holder.ivCard.setImageResource(if (scratched) rewardIcon(reward.rewardType) else R.drawable.img_scratchcard_card)
        holder.itemView.isSelected = position == currentIndex
        // The listener captures the scratched value read at bind time, so a card scratched after
        // binding still routes to onCardClick until it is bound again.
        holder.itemView.setOnClickListener {
            if (scratched) {
                listener?.onRewardClick(reward)
            } else {
                listener?.onCardClick(reward)
            }
        }
    }

    /**
     * Any reward type not listed below, including an unknown one, falls back to the thanks icon.
     */
    private fun rewardIcon(rewardType: Int): Int = when (rewardType) {
        ScratchcardReward.REWARD_TYPE_HINT_1 -> R.drawable.ic_scratchcard_reward_hint_1
        ScratchcardReward.REWARD_TYPE_HINT_2 -> R.drawable.ic_scratchcard_reward_hint_2
        ScratchcardReward.REWARD_TYPE_AD_TICKET -> R.drawable.ic_scratchcard_reward_ad_ticket
        ScratchcardReward.REWARD_TYPE_PIC -> R.drawable.ic_scratchcard_reward_pic
        ScratchcardReward.REWARD_TYPE_CARD_EVENT_ITEM -> R.drawable.ic_scratchcard_reward_card_event
        ScratchcardReward.REWARD_TYPE_STORY_KEY_1 -> R.drawable.ic_scratchcard_reward_story_key_1
        ScratchcardReward.REWARD_TYPE_STORY_KEY_2 -> R.drawable.ic_scratchcard_reward_story_key_2
        ScratchcardReward.REWARD_TYPE_SUBSCRIPTION_YEAR -> R.drawable.ic_scratchcard_reward_subscription_year
        ScratchcardReward.REWARD_TYPE_SUBSCRIPTION_MONTH -> R.drawable.ic_scratchcard_reward_subscription_month
        ScratchcardReward.REWARD_TYPE_SUBSCRIPTION_WEEK -> R.drawable.ic_scratchcard_reward_subscription_week
        else -> R.drawable.ic_scratchcard_reward_thanks
    }
}
