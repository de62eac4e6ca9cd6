/*
 * Defines the twelve days of a Christmas check-in and the rewards each day grants. The debug flag
 * picks one of two fixed lists: 25 November to 6 December for debug, and 14 to 25 December
 * otherwise. Checked state lives in the day-number set held by XmasSaveInfo, which isChecked,
 * setChecked and isAllCheckedIn all read. The shared vip flag overrides every day's reward type
 * and count.
 */
package com.norsalix.art.model

import android.content.Context
import com.ixvonix.lib.b72
import com.ixvonix.lib.c
import com.ixvonix.lib.q50
import com.ixvonix.lib.yl2

data class XmasCheckInDay(
    val month: Int,
    val day: Int,
    val hintRewardCount: Int = 0,
    val cardEventRewardCount: Int = 0,
    val adTicketRewardCount: Int = 0,
    val vipCardEventRewardCount: Int = 0
) {
    companion object {
        const val REWARD_TYPE_HINT = 0
        const val REWARD_TYPE_CARD_EVENT = 1
        const val REWARD_TYPE_AD_TICKET = 2
        const val REWARD_TYPE_MULTIPLE = 3
        const val REWARD_TYPE_VIP = 4

        var vip = false

        var debug = yl2.c("prefXmasDebug", false)

        private val checkInDayListLazy = b72.b {
            if (debug) {
                c.K(
                    XmasCheckInDay(11, 25, 1), XmasCheckInDay(11, 26, 1), XmasCheckInDay(11, 27, 1), XmasCheckInDay(11, 28, 1),
                    XmasCheckInDay(11, 29, 1), XmasCheckInDay(11, 30, 1), XmasCheckInDay(12, 1, 0, adTicketRewardCount = 1), XmasCheckInDay(12, 2, 1),
                    XmasCheckInDay(12, 3, 1), XmasCheckInDay(12, 4, 2), XmasCheckInDay(12, 5, 1, adTicketRewardCount = 1), XmasCheckInDay(12, 6, 2, adTicketRewardCount = 2)
                )
            } else {
                c.K(
                    XmasCheckInDay(12, 14, 1), XmasCheckInDay(12, 15, 1), XmasCheckInDay(12, 16, 1), XmasCheckInDay(12, 17, 1), XmasCheckInDay(12, 18, 1),
                    XmasCheckInDay(12, 19, 1), XmasCheckInDay(12, 20, 0, adTicketRewardCount = 1), XmasCheckInDay(12, 21, 1), XmasCheckInDay(12, 22, 1),
                    XmasCheckInDay(12, 23, 2), XmasCheckInDay(12, 24, 1, adTicketRewardCount = 1), XmasCheckInDay(12, 25, 2, adTicketRewardCount = 2)
                )
            }
        }

        val checkInDayList: List<XmasCheckInDay>
            get() = checkInDayListLazy.value

        fun getDay(day: Int): XmasCheckInDay? {
            // Compares only the day of month and ignores month; day numbers are distinct within
            // each list, and no match gives null.
            return checkInDayList.firstOrNull { it.day == day }
        }

        fun getDayByIndex(index: Int): XmasCheckInDay? {
            return q50.p0(index, checkInDayList)
        }

        fun isAllCheckedIn(): Boolean {
            return checkInDayList.all {
                it.isChecked()
            }
        }
    }

    fun getRewardCount(rewardType: Int): Int {
        if (vip) {
            // No listed day sets vipCardEventRewardCount, so a VIP gets 0 for any type.
            return vipCardEventRewardCount
        }
        return when (rewardType) {
            REWARD_TYPE_HINT -> hintRewardCount
            REWARD_TYPE_CARD_EVENT -> cardEventRewardCount
            // REWARD_TYPE_MULTIPLE and REWARD_TYPE_VIP fall to else and give 0.
            REWARD_TYPE_AD_TICKET -> adTicketRewardCount
            else -> 0
        }
    }

    /**
     * indexOf uses data-class equality. In the release list of twelve, 24 December sits at index
     * 10, and 10 >= 10 gives REWARD_TYPE_MULTIPLE, while 20 December, with one ad ticket and no
     * hint, gives REWARD_TYPE_AD_TICKET.
     */
    fun getRewardType(): Int {
        if (!vip) {
            // The last two days always grant a combined reward.
            if (checkInDayList.indexOf(this) >= checkInDayList.size - 2) {
                return REWARD_TYPE_MULTIPLE
            }
            if (hintRewardCount > 0) {
                return REWARD_TYPE_HINT
            }
            if (cardEventRewardCount > 0) {
                return REWARD_TYPE_CARD_EVENT
            }
            if (adTicketRewardCount > 0) {
                return REWARD_TYPE_AD_TICKET
            }
            // Reached only when a day sets none of the three counts.
            return REWARD_TYPE_MULTIPLE
        }
        return REWARD_TYPE_CARD_EVENT
    }

    fun isChecked(): Boolean {
        // Keyed by day number alone, like getDay.
        return XmasSaveInfo.getSaveInfo().checkInDaySet.contains(day)
    }

    fun isLastTwoDay(): Boolean {
        return checkInDayList.indexOf(this) >= checkInDayList.size - 2
    }

    fun setChecked(context: Context): Boolean {
        // An already checked day returns false and writes nothing.
        if (XmasSaveInfo.getSaveInfo().checkInDaySet.contains(day)) {
            return false
        }
        XmasSaveInfo.getSaveInfo().checkInDaySet.add(day)
        // Saving after the add stores the set with this day included.
        XmasSaveInfo.getSaveInfo().save(context)
        return true
    }
}
