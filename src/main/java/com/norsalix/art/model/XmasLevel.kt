/*
 * Defines the seven Christmas event levels and answers progress questions about them from the
 * shared state in XmasSaveInfo.getSaveInfo(). A level's progress is the size of one task-id set,
 * chosen by its target type and compared with its target count. Claims and the one-time
 * remaining-reward flag are written to the same save object and stored with save(context). Reward
 * type and count depend on XmasCheckInDay.vip at the moment they are read, not when the list was
 * built.
 */
package com.norsalix.art.model

import android.content.Context
import com.ixvonix.lib.isFeatureXmas
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

/**
 * The four reward fields are private, so callers read them only through levelRewardType and
 * levelRewardCount, which pick either the VIP pair or the standard pair.
 */
data class XmasLevel(
    val level: Int,
    val levelDescriptionResId: Int,
    val levelIconEnableResId: Int,
    val levelIconDisableResId: Int,
    val levelRewardIconResId: Int,
    private val rewardType: Int,
    private val rewardCount: Int,
    private val vipRewardType: Int,
    private val vipRewardCount: Int,
    val targetType: Int,
    val targetCount: Int
) {
    companion object {
        /**
         * The list is kept in level order so that index + 1 equals the level number. Levels with
         * the same target type read the same set and fill together: levels 1 and 4 both count
         * new-category finishes and complete at 10 and at 40.
         */
        private val levelList: List<XmasLevel> = listOf(
            XmasLevel(
                1, R.string.xmas_level_description_new_category_finish_pic,
                R.drawable.img_xmas_level_1_icon_enabled,
                R.drawable.img_xmas_level_1_icon_disabled,
                R.drawable.img_xmas_level_1_light_enabled,
                2, 1, REWARD_TYPE_COUPON_WEEK, 1,
                TARGET_TYPE_FINISH_PIC_NEW_CATEGORY, 10
            ),
            XmasLevel(
                2, R.string.xmas_level_description_any_page_finish_pic,
                R.drawable.img_xmas_level_2_icon_enabled,
                R.drawable.img_xmas_level_2_icon_disabled,
                R.drawable.img_xmas_level_2_light_enabled,
                0, 1, 1, 200,
                TARGET_TYPE_FINISH_PIC_ANY_PAGE, 30
            ),
            XmasLevel(
                3, R.string.xmas_level_description_daily_page_finish_pic,
                R.drawable.img_xmas_level_3_icon_enabled,
                R.drawable.img_xmas_level_3_icon_disabled,
                R.drawable.img_xmas_level_3_light_enabled,
                2, 2, REWARD_TYPE_COUPON_WEEK, 2,
                TARGET_TYPE_FINISH_PIC_DAILY_PAGE, 5
            ),
            XmasLevel(
                4, R.string.xmas_level_description_new_category_finish_pic,
                R.drawable.img_xmas_level_4_icon_enabled,
                R.drawable.img_xmas_level_4_icon_disabled,
                R.drawable.img_xmas_level_4_light_enabled,
                0, 2, 1, 200,
                TARGET_TYPE_FINISH_PIC_NEW_CATEGORY, 40
            ),
            XmasLevel(
                5, R.string.xmas_level_description_any_category_finish_pic,
                R.drawable.img_xmas_level_5_icon_enabled,
                R.drawable.img_xmas_level_5_icon_disabled,
                R.drawable.img_xmas_level_5_light_enabled,
                2, 3, REWARD_TYPE_COUPON_MONTH, 1,
                TARGET_TYPE_FINISH_PIC_ANY_CATEGORY, 60
            ),
            XmasLevel(
                6, R.string.xmas_level_description_daily_page_finish_pic,
                R.drawable.img_xmas_level_6_icon_enabled,
                R.drawable.img_xmas_level_6_icon_disabled,
                R.drawable.img_xmas_level_6_light_enabled,
                0, 3, 1, 400,
                TARGET_TYPE_FINISH_PIC_DAILY_PAGE, 15
            ),
            XmasLevel(
                7, R.string.xmas_level_description_any_page_finish_pic,
                R.drawable.img_xmas_level_7_icon_enabled,
                R.drawable.img_xmas_level_7_icon_disabled,
                R.drawable.img_xmas_level_7_light_enabled,
                2, 4, REWARD_TYPE_COUPON_MONTH, 2,
                TARGET_TYPE_FINISH_PIC_ANY_PAGE, 100
            )
        )

        /**
         * Every set must reach the target of each level that reads it. For example, the any-page
         * set must reach at least 100 because of level 7.
         */
        fun isAllComplete(): Boolean = levelList.all { it.isComplete }

        fun isCollectedRemainingReward(): Boolean {
            return XmasSaveInfo.getSaveInfo().collectRemainingReward
        }

        /**
         * Returns true and saves the flag only on the first call. Later calls return false without
         * saving, so callers can use the result to grant the reward once.
         */
        fun recordCollectRemainingReward(context: Context): Boolean {
            if (XmasSaveInfo.getSaveInfo().collectRemainingReward) return false
            XmasSaveInfo.getSaveInfo().collectRemainingReward = true
            XmasSaveInfo.getSaveInfo().save(context)
            return true
        }

        // Levels are numbered from 1
        fun getLevel(level: Int): XmasLevel? {
            // getOrNull turns out-of-range numbers into null. getLevel(3) uses index 2, the
            // daily-page level with target 5, while getLevel(0) or getLevel(8) returns null.
            return levelList.getOrNull(level - 1)
        }

        /**
         * Does nothing while the Xmas feature flag is off. Completion is not checked here, and
         * adding a level that is already in the set leaves the set unchanged but still saves.
         */
        fun recordLevelClaimed(context: Context, itemLevel: Int) {
            if (!isFeatureXmas()) {
                return
            }
            XmasSaveInfo.getSaveInfo().claimedLevelSet.add(itemLevel)
            XmasSaveInfo.getSaveInfo().save(context)
        }

        const val TARGET_TYPE_FINISH_PIC_ANY_CATEGORY = 0
        const val TARGET_TYPE_FINISH_PIC_ANY_PAGE = 2
        const val TARGET_TYPE_FINISH_PIC_NEW_CATEGORY = 1
        const val TARGET_TYPE_FINISH_PIC_DAILY_PAGE = 3

        const val REWARD_TYPE_COUPON_WEEK = 5
        const val REWARD_TYPE_COUPON_MONTH = 6
        const val REWARD_TYPE_COUPON_YEAR = 7
        const val REWARD_TYPE_COUPON_CARD_EVENT = 8
    }

    /**
     * For level 2, a VIP reads type 1 with count 200, and everyone else reads type 0 with count 1.
     */
    val levelRewardCount: Int
        get() = if (XmasCheckInDay.vip) vipRewardCount else rewardCount

    val levelRewardType: Int
        get() = if (XmasCheckInDay.vip) vipRewardType else rewardType

    /**
     * An unknown target type counts as 0, so such a level completes only when its targetCount is 0
     * or less.
     */
    val completeCount: Int
        get() = when (targetType) {
            TARGET_TYPE_FINISH_PIC_ANY_CATEGORY -> XmasSaveInfo.getSaveInfo().finishTaskIdSet.size
            TARGET_TYPE_FINISH_PIC_NEW_CATEGORY -> XmasSaveInfo.getSaveInfo().newCategoryFinishTaskIdSet.size
            TARGET_TYPE_FINISH_PIC_ANY_PAGE -> XmasSaveInfo.getSaveInfo().anyPageFinishTaskIdTask.size
            TARGET_TYPE_FINISH_PIC_DAILY_PAGE -> XmasSaveInfo.getSaveInfo().dailyFinishTaskIdSet.size
            else -> 0
        }

    /**
     * Matches the 1-based level number that recordLevelClaimed stores.
     */
    val isClaimed: Boolean
        get() = XmasSaveInfo.getSaveInfo().claimedLevelSet.contains(level)

    val isComplete: Boolean get() = completeCount >= targetCount
}
