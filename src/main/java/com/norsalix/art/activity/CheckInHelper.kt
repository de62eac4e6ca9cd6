package com.norsalix.art.activity

import android.content.Context
import com.ixvonix.lib.ValueTriple

/**
 * The Christmas 2022 check-in calendar (CheckInDayView's "12.n" tiles): its period, and which of
 * its days today is, by the date that FestivalCalendar holds (the server's once it has answered).
 */
class CheckInHelper {
    companion object {
        /** The period's year, month and number of days: the 1st to the 25th of December 2022. */
        @JvmField
        val checkInPeriod = ValueTriple(2022, 12, 25)

        /**
         * The day of the period that today is: its day of the month within the period's month, 0
         * before that month (every tile is still to come), the day after the last one once the
         * month is over (no tile is today).
         */
        fun getCurrentDay(context: Context): Int {
            val (year, month, day) = FestivalCalendar.currentDate
            val current = year * 12 + month
            val period = checkInPeriod.first * 12 + checkInPeriod.second
            return when {
                current < period -> 0
                current > period -> checkInPeriod.third + 1
                else -> day
            }
        }
    }
}
