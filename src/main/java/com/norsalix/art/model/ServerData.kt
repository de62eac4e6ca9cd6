/*
 * Wraps a server timestamp in seconds and derives a calendar date from it, with equality and
 * hashing based only on that timestamp.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlin.Triple as YearMonthDay
import java.util.Calendar

@JsonObject
data class ServerData @JvmOverloads constructor(@JsonField(name = ["timestamp"])  var timestamp: Long = 0) {

    /**
     * Seconds are scaled to milliseconds and read in the default time zone, and a zero or negative
     * timestamp keeps the current time. For 86400, UTC gives (1970, 1, 2).
     */
    val date: YearMonthDay<Int, Int, Int>
        get() {
            var cal = Calendar.getInstance()
            if (timestamp > 0) {
                cal.setTimeInMillis(timestamp * 1000)
            }
            val year = cal.get(Calendar.YEAR)
            // January starts with 0
            val month = cal.get(Calendar.MONTH) + 1
            val day = cal.get(Calendar.DATE)
            return YearMonthDay(year, month, day)

        }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ServerData) return false

        val that = o as ServerData?

        if (timestamp != that!!.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        return timestamp.hashCode()
    }

    override fun toString(): String {
        return "ServerData(timestamp=$timestamp)"
    }
}
