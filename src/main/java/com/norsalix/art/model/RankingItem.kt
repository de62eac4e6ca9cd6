/*
 * Models one leaderboard entry read from JSON and works out when that ranking next refreshes, as a
 * display string. getNextUpdateTime turns the time, frequency, week and day fields into a GMT+8
 * slot and rolls it forward to the next match. getTimeString then formats that slot in the device
 * zone. updateTime computes this once on first read and caches it, so later edits to those fields
 * are not reflected.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@JsonObject
data class RankingItem(
    @JsonField(name = ["name"])
    var name: String? = null,
    @JsonField(name = ["key"])
    var key: String? = null,
    @JsonField(name = ["bannerImg"])
    var banner: String? = null,
    @JsonField(name = ["comment"])
    var comment: String? = null,
    @JsonField(name = ["frequency"])
    var frequency: Int? = null,
    @JsonField(name = ["logic"])
    var logic: Int? = null,
    @JsonField(name = ["time"])
    var time: String? = null,
    @JsonField(name = ["week"])
    var week: String? = null,
    @JsonField(name = ["day"])
    var day: String? = null
) {
    /**
     * Read from week on each access. A null or unrecognised
     * week falls back to Monday.
     */
    private val targetDayOfWeek: Int
        get() = when (week) {
        SATURDAY -> Calendar.SATURDAY
        SUNDAY -> Calendar.SUNDAY
        MONDAY -> Calendar.MONDAY
        TUESDAY -> Calendar.TUESDAY
        WEDNESDAY -> Calendar.WEDNESDAY
        THURSDAY -> Calendar.THURSDAY
        FRIDAY -> Calendar.FRIDAY
        else -> Calendar.MONDAY
    }

    /**
     * Kotlin lazy runs getNextUpdateTime only on first access and keeps the result, so a failed
     * parse stays cached as an empty string.
     */
    private val updateTimeDelegate = lazy {
        getNextUpdateTime()
    }

    // The schedule is defined in GMT+8; the result is formatted in the device's time zone.
    private fun getNextUpdateTime(): String {
        var nextUpdateTime = ""
        try {
            // time is expected as "HH:mm", so "20:30" gives 20 and 30; a null time or a missing
            // part gives 0, and a non-numeric part throws into the catch below.
            val hour = time?.split(":")?.getOrNull(0)?.toInt() ?: 0
            val min = time?.split(":")?.getOrNull(1)?.toInt() ?: 0

            // This calendar is in the device's default zone and keeps the current date and
            // seconds; the weekly and monthly loops use it as the bound that now must pass.
            val calendarGMT8 = Calendar.getInstance()
            calendarGMT8.set(Calendar.HOUR_OF_DAY, hour)
            calendarGMT8.set(Calendar.MINUTE, min)

            val now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"))
            now.set(Calendar.HOUR_OF_DAY, hour)
            now.set(Calendar.MINUTE, min)
            now.set(Calendar.SECOND, 0)
            now.set(Calendar.MILLISECOND, 0)

            if (frequency == FREQUENCY_DAY) {
                // If the current time is at or after today's slot, the slot has passed, so move to
                // tomorrow.
                if (System.currentTimeMillis() >= now.timeInMillis) {
                    now.timeInMillis = now.timeInMillis + TimeUnit.DAYS.toMillis(1)
                }
                nextUpdateTime = getTimeString(now)
            } else if (frequency == FREQUENCY_WEEK) {
                // The bound moves to the target weekday within its current week; the loop checks
                // today first, then steps a day at a time, and stops on the first target weekday
                // that lies strictly after the bound.
                calendarGMT8.set(Calendar.DAY_OF_WEEK, targetDayOfWeek)
                while (now.get(Calendar.DAY_OF_WEEK) != targetDayOfWeek || calendarGMT8.timeInMillis >= now.timeInMillis) {
                    now.timeInMillis = now.timeInMillis + TimeUnit.DAYS.toMillis(1)
                }
                nextUpdateTime = getTimeString(now)
            } else if (frequency == FREQUENCY_MONTH) {
                // A null day gives 0; a non-numeric day throws into the catch. The loop mirrors
                // the weekly one, matching day of month instead of weekday.
                val targetDayOfMonth = day?.toInt() ?: 0
                calendarGMT8.set(Calendar.DAY_OF_MONTH, targetDayOfMonth)
                while (now.get(Calendar.DAY_OF_MONTH) != targetDayOfMonth || calendarGMT8.timeInMillis >= now.timeInMillis) {
                    now.timeInMillis = now.timeInMillis + TimeUnit.DAYS.toMillis(1)
                }
                nextUpdateTime = getTimeString(now)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(RuntimeException("Parse ranking update time exception: ${e.message}"))
        }
        return nextUpdateTime
    }

    private fun getTimeString(calendar: Calendar): String {
        // The instant stays the same, but the fields below now read as device-local time: 20:00 in
        // GMT+8 reads 12:00 on a UTC device. This mutates the caller's calendar.
        calendar.timeZone = TimeZone.getDefault()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March (2) prints as 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        // Hour and minute are padded to two digits, so 9:05 renders "09:05", while year, month and
        // day are not padded.
        return "$year/$month/$day ${if (hour >= 10) hour else "0$hour"}:${if (min >= 10) min else "0$min"}"
    }

    val updateTime: String
        get() = updateTimeDelegate.value

    /**
     * Any key other than these four, or a null key, gives 0.
     */
    val icon: Int
        get() = when (key) {
            "PWMZWl4cmE" -> R.drawable.icon_ranking_title_challenge
            "AQGXhiYYNo" -> R.drawable.icon_ranking_title_hot
            "mr_ARu96LR" -> R.drawable.icon_ranking_title_new
            "Xg2-UssdTU" -> R.drawable.icon_ranking_title_time
            else -> 0
        }

    companion object {
        private const val FREQUENCY_DAY = 1
        private const val FREQUENCY_WEEK = 2
        private const val FREQUENCY_MONTH = 3

        private const val SATURDAY = "Saturday"
        private const val SUNDAY = "Sunday"
        private const val MONDAY = "Monday"
        private const val TUESDAY = "Tuesday"
        private const val WEDNESDAY = "Wednesday"
        private const val THURSDAY = "Thursday"
        private const val FRIDAY = "Friday"
    }
}
