/*
 * Defines the daily rewards for a December 14–25 check-in event and tracks which days the player
 * has checked in. Each day comes from the fixed checkInDayList. The shared vip flag switches every
 * day's reward to event tickets. Check-in state lives in Xmas2023SaveInfo.saveInfo.checkInDaySet,
 * keyed only by day of month, so setChecked, isChecked and isAllCheckedIn all read and write that
 * one set.
 */
package com.norsalix.art.model

import android.content.Context
import java.util.Calendar

data class Xmas2023CheckInDay(
    val month: Int,
    val day: Int,
    val hintRewardCount: Int = 0, // 普通提示道具
    val cardEventRewardCount: Int = 0, // 普通card event票
    val adTicketRewardCount: Int = 0, // 广告解锁
    val vipCardEventRewardCount: Int = 0// vip Card event票
) {
    /**
     * With vip set, every index returns the VIP ticket count. Otherwise 0 is hints, 1 is card
     * event tickets, 2 is ad tickets, and any other index gives 0.
     */
    fun getRewardCount(index: Int): Int {
        return if (vip) {
            vipCardEventRewardCount
        } else {
            when (index) {
                0 -> hintRewardCount
                1 -> cardEventRewardCount
                2 -> adTicketRewardCount
                else -> 0
            }
        }
    }

    /**
     * 如果是vip用户，全部奖励是card event门票
     *
     * 如果奖励不一致，只返回第一个count>0的order
     *
     * 后两天或没有奖励时返回REWARD_TYPE_MULTIPLE
     */
    fun getRewardType(): Int {
        if (vip) {
            return REWARD_TYPE_CARD_EVENT
        } else {
            // indexOf uses data-class equality, so the last two entries (12/24 and 12/25, index 10
            // and 11 of 12) return MULTIPLE. A day not in the list gives -1 and falls through.
            if (checkInDayList.indexOf(this) >= checkInDayList.size - 2) {
                return REWARD_TYPE_MULTIPLE
            }

            // Priority is hint, then card event, then ad ticket. For example, 12/15 gives HINT and
            // 12/14 gives CARD_EVENT.
            if (hintRewardCount > 0) {
                return REWARD_TYPE_HINT
            } else if (cardEventRewardCount > 0) {
                return REWARD_TYPE_CARD_EVENT
            } else if (adTicketRewardCount > 0) {
                return REWARD_TYPE_AD_TICKET
            }
        }
        return REWARD_TYPE_MULTIPLE
    }

    /**
     * Returns false without saving if the day is already in the set. Otherwise it records the day,
     * persists it, and returns true.
     */
    fun setChecked(context: Context): Boolean {
        if (Xmas2023SaveInfo.saveInfo.checkInDaySet.contains(this.day)) {
            return false
        } else {
            Xmas2023SaveInfo.saveInfo.checkInDaySet.add(this.day)
            Xmas2023SaveInfo.saveInfo.save(context)
            return true
        }
    }

    fun isChecked(): Boolean {
        return Xmas2023SaveInfo.saveInfo.checkInDaySet.contains(this.day)
    }

    fun isLastTwoDay(): Boolean {
        return checkInDayList.indexOf(this) >= checkInDayList.size - 2
    }

    companion object {
        const val REWARD_TYPE_HINT = 0
        const val REWARD_TYPE_CARD_EVENT = 1
        const val REWARD_TYPE_AD_TICKET = 2

        const val REWARD_TYPE_MULTIPLE = 3

        /**
         * List order matters: isLastTwoDay and getRewardType treat the final two positions as the
         * multi-reward days.
         */
        val checkInDayList by lazy {
            listOf(
                Xmas2023CheckInDay(12, 14, cardEventRewardCount = 200, vipCardEventRewardCount = 200),
                Xmas2023CheckInDay(12, 15, hintRewardCount = 1, vipCardEventRewardCount = 200),
                Xmas2023CheckInDay(12, 16, hintRewardCount = 1, vipCardEventRewardCount = 300),
                Xmas2023CheckInDay(12, 17, hintRewardCount = 1, vipCardEventRewardCount = 200),

                Xmas2023CheckInDay(12, 18, cardEventRewardCount = 200, vipCardEventRewardCount = 200),
                Xmas2023CheckInDay(12, 19, hintRewardCount = 1, vipCardEventRewardCount = 200),
                Xmas2023CheckInDay(12, 20, adTicketRewardCount = 1, vipCardEventRewardCount = 200),
                Xmas2023CheckInDay(12, 21, cardEventRewardCount = 200, vipCardEventRewardCount = 200),

                Xmas2023CheckInDay(12, 22, hintRewardCount = 1, vipCardEventRewardCount = 400),
                Xmas2023CheckInDay(12, 23, hintRewardCount = 2, vipCardEventRewardCount = 400),

                Xmas2023CheckInDay(12, 24, hintRewardCount = 1, cardEventRewardCount = 200, adTicketRewardCount = 1, vipCardEventRewardCount = 600),
                Xmas2023CheckInDay(12, 25, hintRewardCount = 2, cardEventRewardCount = 400, adTicketRewardCount = 2, vipCardEventRewardCount = 800)
            )
        }

        /**
         * Uses the device's default time zone.
         */
        val start by lazy {
            Calendar.getInstance().apply {
                set(2023, Calendar.DECEMBER, 5, 0, 0, 0)
            }.timeInMillis
        }

        val end by lazy {
            Calendar.getInstance().apply {
                set(2023, Calendar.DECEMBER, 26, 0, 0, 0)
            }.timeInMillis
        }

        /**
         * Global, mutable switch read by every instance's reward methods.
         */
        var vip = false

        /**
         * Matches on day alone and returns null if no entry has that day.
         */
        fun getDay(day: Int): Xmas2023CheckInDay? {
            return checkInDayList.find { it.day == day }
        }

        /**
         * index must be in 0 until 12, or the list access throws.
         */
        fun getDayByIndex(index: Int): Xmas2023CheckInDay? {
            return checkInDayList[index]
        }

        /**
         * Returns true only once all 12 days are in the saved set.
         */
        fun isAllCheckedIn(): Boolean {
            return checkInDayList.all { it.isChecked() }
        }
    }
}
