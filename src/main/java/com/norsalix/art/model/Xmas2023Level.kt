/*
 * Describes the ten levels of a seasonal task track and works out each level's progress from saved
 * state. Reward type and count switch to the VIP values whenever Xmas2023CheckInDay.vip is true,
 * so they are read live and not fixed when the level is built. Finish-picture targets count the
 * saved finished-task ids. Puzzle and card targets count fully finished events that started inside
 * the check-in window. Claimed levels and the remaining-reward flag are read from, and written to,
 * the shared Xmas2023SaveInfo.saveInfo instance.
 */
package com.norsalix.art.model

import android.content.Context
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

data class Xmas2023Level(
    val level: Int,
    val levelDescriptionResId: Int,
    val levelIconEnableResId: Int,
    val levelIconDisableResId: Int,
    private val rewardType: Int,
    private val rewardCount: Int,
    private val vipRewardType: Int,
    private val vipRewardCount: Int,
    val targetType: Int,
    val targetCount: Int
) {
    /**
     * Re-evaluated on every read, so a VIP change takes effect at once; for example, level 2 gives
     * CARD_EVENT ×200 for VIP and HINT ×1 otherwise.
     */
    val levelRewardType: Int get() = if (Xmas2023CheckInDay.vip) vipRewardType else rewardType

    val levelRewardCount: Int get() = if (Xmas2023CheckInDay.vip) vipRewardCount else rewardCount

    /**
     * True only if this level's number is in the saved claimed set; it does not depend on
     * isComplete.
     */
    val isClaimed get() = Xmas2023SaveInfo.saveInfo.claimedLevelSet.contains(level)

    /**
     * For example, level 5 needs 20 finished pictures, so it is complete once 20 or more task ids
     * are saved.
     */
    val isComplete get() = completeCount >= targetCount

    /**
     * An unknown target type counts as 0, so such a level is complete only if its targetCount is 0
     * or less.
     */
    val completeCount: Int get() = when (targetType) {
        TARGET_TYPE_FINISH_PIC -> Xmas2023SaveInfo.saveInfo.finishTaskIdSet.size
        TARGET_TYPE_PUZZLE_EVENT -> PuzzleEventInfo.puzzleInfoMap.values.toList().count {
            // Elvis binds tighter than in, so a null startAt becomes 0 before the range test; the
            // window bounds are divided by 1000 before they are compared with startAt.
            it.startAt ?: 0L in (Xmas2023CheckInDay.start / 1000) .. (Xmas2023CheckInDay.end / 1000) && it.isFinishedAllTasks()
        }

        TARGET_TYPE_CARD_EVENT -> CardEventInfo.cardInfoMap.values.toList().count {
            it.startAt ?: 0L in (Xmas2023CheckInDay.start / 1000) .. (Xmas2023CheckInDay.end / 1000) && it.isAllFinished()
        }

        else -> 0
    }

    companion object {
        const val REWARD_TYPE_HINT = 0
        const val REWARD_TYPE_AD_TICKET = 1
        const val REWARD_TYPE_COUPON_WEEK = 2
        const val REWARD_TYPE_COUPON_MONTH = 3
        const val REWARD_TYPE_COUPON_YEAR = 4
        const val REWARD_TYPE_COUPON_CARD_EVENT = 5
        const val REWARD_TYPE_CARD_EVENT = 6

        const val TARGET_TYPE_FINISH_PIC = 0
        const val TARGET_TYPE_PUZZLE_EVENT = 1
        const val TARGET_TYPE_CARD_EVENT = 2

        /**
         * Kept in level order, so each level's index is its number minus one.
         */
        private val levelList = listOf(
            Xmas2023Level(1, R.string.xmas2023_level_description_finish_pic, 0, 0, REWARD_TYPE_AD_TICKET, 1, REWARD_TYPE_COUPON_WEEK, 1, TARGET_TYPE_FINISH_PIC, 5),
            Xmas2023Level(2, R.string.xmas2023_level_description_1_puzzle_event, 0, 0, REWARD_TYPE_HINT, 1, REWARD_TYPE_CARD_EVENT, 200, TARGET_TYPE_PUZZLE_EVENT, 1),
            Xmas2023Level(3, R.string.xmas2023_level_description_1_card_event, 0, 0, REWARD_TYPE_AD_TICKET, 2, REWARD_TYPE_COUPON_WEEK, 2, TARGET_TYPE_CARD_EVENT, 1),
            Xmas2023Level(4, R.string.xmas2023_level_description_puzzle_events, 0, 0, REWARD_TYPE_HINT, 2, REWARD_TYPE_CARD_EVENT, 200, TARGET_TYPE_PUZZLE_EVENT, 2),
            Xmas2023Level(5, R.string.xmas2023_level_description_finish_pic, 0, 0, REWARD_TYPE_AD_TICKET, 3, REWARD_TYPE_COUPON_MONTH, 1, TARGET_TYPE_FINISH_PIC, 20),
            Xmas2023Level(6, R.string.xmas2023_level_description_puzzle_events, 0, 0, REWARD_TYPE_HINT, 3, REWARD_TYPE_CARD_EVENT, 400, TARGET_TYPE_PUZZLE_EVENT, 4),
            Xmas2023Level(7, R.string.xmas2023_level_description_card_event, 0, 0, REWARD_TYPE_AD_TICKET, 4, REWARD_TYPE_COUPON_MONTH, 2, TARGET_TYPE_CARD_EVENT, 3),
            Xmas2023Level(8, R.string.xmas2023_level_description_finish_pic, 0, 0, REWARD_TYPE_HINT, 4, REWARD_TYPE_COUPON_CARD_EVENT, 1, TARGET_TYPE_FINISH_PIC, 50),
            Xmas2023Level(9, R.string.xmas2023_level_description_card_event, 0, 0, REWARD_TYPE_AD_TICKET, 5, REWARD_TYPE_COUPON_YEAR, 1, TARGET_TYPE_CARD_EVENT, 6),
            Xmas2023Level(10, R.string.xmas2023_level_description_finish_pic, 0, 0, REWARD_TYPE_AD_TICKET, 6, REWARD_TYPE_COUPON_YEAR, 2, TARGET_TYPE_FINISH_PIC, 120),
        )

        /**
         * One-based lookup: getLevel(1) reads index 0, while 0, negative values or anything above
         * 10 return null.
         */
        fun getLevel(level: Int) = levelList.getOrNull(level - 1)

        /**
         * Recomputes every level's progress on each call, so the result follows the current saved
         * state.
         */
        fun isAllComplete() = levelList.all { it.isComplete }

        fun recordTaskFinish(context: Context, taskId: String) {
        }

        fun recordLevelClaimed(context: Context, level: Int) {
        }

        fun isCollectedRemainingReward() = Xmas2023SaveInfo.saveInfo.collectRemainingReward

        /**
         * Returns true only on the call that flips the flag and saves it; later calls return false
         * and write nothing.
         */
        fun recordCollectRemainingReward(context: Context): Boolean {
            val info = Xmas2023SaveInfo.saveInfo
            if (info.collectRemainingReward) {
                return false
            }
            info.collectRemainingReward = true
            info.save(context)
            return true
        }
    }
}
