/*
 * Holds an on/off flag and a start and end date read from JSON as "year-month-day" text, and turns
 * those dates into Calendar values at midnight. isTimeValid checks for the three-part, digits-only
 * shape that the Calendar getters parse.
 */
package com.norsalix.art.model

import android.text.TextUtils
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as r14
import java.util.Calendar

@JsonObject
data class HalloweenTask(
    @JsonField var enable: Boolean = false,
    @r14("start_time") @JsonField(name = ["start_time"]) var startTime: String = "",
    @r14("end_time") @JsonField(name = ["end_time"]) var endTime: String = "",
) {

    val startTimeCalendar: Calendar
        get() {
            return strToCalendar(startTime)
        }
    val endTimeCalendar: Calendar
        get() {
            // Moves one day past endTime, so the end falls at midnight after the last day and that
            // whole day is inside the range; day 31 of a month rolls over to day 1 of the next.
            return strToCalendar(endTime).apply {
                add(Calendar.DATE, 1)
            }
        }

    private fun strToCalendar(timeStr: String): Calendar {
        return Calendar.getInstance().also {
            // The parts are year, month and day. Calendar months count from 0, so month 10 is
            // stored as 9. Fewer than three parts, or parts that are not numbers, throw here.
            val timeArray = timeStr.split("-")
            it.set(
                timeArray[0].toInt(),
                timeArray[1].toInt() - 1,
                timeArray[2].toInt(),
                0, 0, 0
            )
        }
    }

    fun isTimeValid(): Boolean {
        val timeArray = startTime.split("-")
        if (timeArray.size != 3) {
            return false
        }
        timeArray.forEach {
            if (!TextUtils.isDigitsOnly(it)) {
                return false
            }
        }
        val timeArrayEnd = endTime.split("-")
        if (timeArrayEnd.size != 3) {
            return false
        }
        timeArrayEnd.forEach {
            if (!TextUtils.isDigitsOnly(it)) {
                return false
            }
        }
        return true
    }
}
