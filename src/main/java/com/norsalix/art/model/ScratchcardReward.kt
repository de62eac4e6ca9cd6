/*
 * Models one scratch-card slot by its index and settles which reward it gives. handleRewardType
 * first reads the per-index mapping kept in ScratchcardInfo's save data, so a slot keeps the type
 * it resolved to before. Otherwise it redraws a type when that type's companion flag is false, and
 * it always redraws the random type. It then records the result. The companion flags are shared
 * mutable state, so callers must set them before resolving. getTypeForEventReport turns types into
 * event-report labels.
 */
package com.norsalix.art.model

import com.norsalix.art.model.ScratchcardInfo.INSTANCE as ScratchcardInfo

data class ScratchcardReward(val index: Int, var rewardType: Int, var taskBrief: PaintingTaskBrief? = null) {
    companion object {
        const val REWARD_TYPE_HINT_1 = 0
        const val REWARD_TYPE_HINT_2 = 1
        const val REWARD_TYPE_AD_TICKET = 2
        const val REWARD_TYPE_THANKS = 3
        const val REWARD_TYPE_PIC = 4
        const val REWARD_TYPE_CARD_EVENT_ITEM = 5
        const val REWARD_TYPE_STORY_KEY_1 = 6
        const val REWARD_TYPE_STORY_KEY_2 = 7
        const val REWARD_TYPE_SUBSCRIPTION_YEAR = 8
        const val REWARD_TYPE_SUBSCRIPTION_MONTH = 9
        const val REWARD_TYPE_SUBSCRIPTION_WEEK = 10
        const val REWARD_TYPE_RANDOM = 11

        /**
         * These default to true. When a flag is false, handleRewardType redraws slots holding the
         * matching type.
         */
        var canRewardHint = true
        var canRewardAdTicket = true
        var canRewardCardEventItem = true

        /**
         * Each list entry is one ticket, so duplicates set the weights. With every flag true there
         * are 13 entries: hints 4/13, ad ticket 2/13, each subscription 2/13, thanks 3/13. With
         * both flags false, only the 9 subscription and thanks entries remain.
         */
        private fun getRandomRewardType(): Int {
            val list = mutableListOf<Int>()
            if (canRewardHint) {
                list.add(REWARD_TYPE_HINT_1)
                list.add(REWARD_TYPE_HINT_1)
                list.add(REWARD_TYPE_HINT_2)
                list.add(REWARD_TYPE_HINT_2)
            }
            if (canRewardAdTicket) {
                list.add(REWARD_TYPE_AD_TICKET)
                list.add(REWARD_TYPE_AD_TICKET)
            }
            list.add(REWARD_TYPE_SUBSCRIPTION_YEAR)
            list.add(REWARD_TYPE_SUBSCRIPTION_YEAR)
            list.add(REWARD_TYPE_SUBSCRIPTION_MONTH)
            list.add(REWARD_TYPE_SUBSCRIPTION_MONTH)
            list.add(REWARD_TYPE_SUBSCRIPTION_WEEK)
            list.add(REWARD_TYPE_SUBSCRIPTION_WEEK)
            list.add(REWARD_TYPE_THANKS)
            list.add(REWARD_TYPE_THANKS)
            list.add(REWARD_TYPE_THANKS)
            return list.random()
        }

        /**
         * REWARD_TYPE_RANDOM and any unknown value map to an empty string.
         */
        fun getTypeForEventReport(rewardType: Int): String {
            return when (rewardType) {
                REWARD_TYPE_HINT_1 -> "hint_1"
                REWARD_TYPE_HINT_2 -> "hint_2"
                REWARD_TYPE_AD_TICKET -> "ad_ticket_1"
                REWARD_TYPE_THANKS -> "happy_halloween"
                REWARD_TYPE_PIC -> "event_pic"
                REWARD_TYPE_CARD_EVENT_ITEM -> "event_prop"
                REWARD_TYPE_STORY_KEY_1 -> "story_key_1"
                REWARD_TYPE_STORY_KEY_2 -> "story_key_2"
                REWARD_TYPE_SUBSCRIPTION_YEAR -> "year_vip"
                REWARD_TYPE_SUBSCRIPTION_MONTH -> "month_vip"
                REWARD_TYPE_SUBSCRIPTION_WEEK -> "week_vip"
                else -> ""
            }
        }
    }

    fun setTask(task: PaintingTaskBrief?) {
        taskBrief = task
    }

    fun handleRewardType(isRetry: Boolean) {
        // Unless this is a retry, slots at or past scratchedCount stay unresolved. For example,
        // with scratchedCount 3, indices 0 to 2 proceed and index 3 returns early.
        if (!isRetry && index >= ScratchcardInfo.scratchcardSaveInfo.scratchedCount) {
            return
        }

        // 从缓存中查找类型
        val type = ScratchcardInfo.scratchcardSaveInfo.rewardedTypeMapping[index]
        if (type != null) {
            rewardType = type
            return
        }
        // Types not listed in the when below, such as pic, the story keys, the subscriptions and
        // thanks, pass through unchanged.
        var type2 = rewardType
        // 如果已达到某种类型的上限，则随机成其他类型
        when (rewardType) {
            REWARD_TYPE_CARD_EVENT_ITEM -> if (!canRewardCardEventItem) {
                type2 = getRandomRewardType()
            }
            REWARD_TYPE_AD_TICKET -> if (!canRewardAdTicket) {
                type2 = getRandomRewardType()
            }
            REWARD_TYPE_HINT_1 , REWARD_TYPE_HINT_2 -> if (!canRewardHint) {
                type2 = getRandomRewardType()
            }
            REWARD_TYPE_RANDOM -> type2 = getRandomRewardType()
        }
        rewardType = type2
        // Recording the result makes later calls for this index take the cached branch above, so a
        // redraw happens at most once per slot.
        ScratchcardInfo.recordRewardTypeMapping(index, rewardType)
    }
}
