/*
 * Holds an activity window as two "year-month-day" strings mapped by Gson. It can check whether
 * the current moment lies inside that window, or format the window's month and day bounds through
 * a string resource. Both methods parse by splitting on hyphens. Any number or index failure is
 * reported as a non-fatal crash and yields false or an empty string.
 */
package com.norsalix.art.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.ixvonix.lib.CrashReporter.reportNonFatal as logNonFatalCrashable
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import java.util.Calendar

data class ActivityDuration(@SerializedName("start_time") var startTime: String? = null,
                       @SerializedName("end_time") var endTime: String? = null){
    fun isInDuration(): Boolean {
        //时间格式示例：yyyy-M-d
        return try {
            val startDate = startTime?.split("-")
            val endDate = endTime?.split("-")

            val c1: Calendar = Calendar.getInstance()
            val c2: Calendar = Calendar.getInstance()

            if (startDate != null && endDate!= null) {
                // The month is made zero-based for Calendar, and the start is pinned to 00:00:00,
                // so "2023-10-1" becomes October 1 at midnight.
                c1.set(startDate[0].toInt(),startDate[1].toInt() - 1,startDate[2].toInt(),0,0,0)
                // The end is set to 23:59:59 so the whole last day counts, which makes the range
                // inclusive on both ends.
                c2.set(endDate[0].toInt(),endDate[1].toInt() - 1,endDate[2].toInt(),23,59,59)

                val now = Calendar.getInstance()
                now.timeInMillis >= c1.timeInMillis && now.timeInMillis <= c2.timeInMillis
            } else false
        } catch (e: Exception) {
            logNonFatalCrashable(e)
            false
        }
    }

    fun getTimeString(context: Context): String {
        return try {
            val startDate = startTime?.split("-")
            val endDate = endTime?.split("-")

            if (startDate != null && endDate!= null) {
                // Only the month and day of each bound are passed, in the order start month, start
                // day, end month, end day; the years are dropped.
                context.getString(R.string.voting_activity_time,
                        startDate[1].toInt(),
                        startDate[2].toInt(),
                        endDate[1].toInt(),
                        endDate[2].toInt())
            } else ""
        } catch (e: Exception) {
            logNonFatalCrashable(e)
            ""
        }
    }
}
