/*
 * Holds one event record read from JSON through the LoganSquare annotations and turns its
 * timestamps, stored in seconds, into display dates and a state of not started, in progress or
 * ended. getStartDate and getEndDate both format through getDate. getEventState first checks the
 * companion's debug switches, which are shared by every instance, and then compares the current
 * time in seconds with the start and, for card events only, the end.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.io.Serializable
import java.util.Calendar

@JsonObject
data class EventItem(
    @JsonField(name = ["id"])
    var id: String = "",
    @JsonField(name = ["type"])
    var type: Int = 0,
    @JsonField(name = ["name"])
    var name: String? = null,
    @JsonField(name = ["desc"])
    var description: String? = null,
    @JsonField(name = ["banner"])
    var banner: String? = null,
    @JsonField(name = ["start_at"])
    var startAt: Long? = null,
    @JsonField(name = ["end_at"])
    var endAt: Long? = null,
    @JsonField(name = ["map_preview"])
    var mapPreview: String? = null
) : Serializable {
    companion object {
        /**
         * A card event whose id equals this key is reported in progress by getEventState, whatever
         * its dates.
         */
        var debuggingCardEventKey: String = ""

        var debuggingPuzzleEventKey: String = ""

        /**
         * When true, every puzzle-type event is reported in progress.
         */
        var debuggingAllPuzzleEvent = false
    }

    // timestamps are in seconds
    private fun getDate(timeStamp: Long?): String {
        // A null timestamp yields an empty string.
        return timeStamp?.let {
            val calendar = Calendar.getInstance()
            // Seconds become milliseconds, so 1700 becomes 1700000. Calendar months are
            // zero-based, hence the +1 below, and no part is zero-padded, so month index 2, day 5
            // prints as "/3/5".
            calendar.timeInMillis = it * 1000
            "${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)}"
        } ?: ""
    }

    fun getStartDate(): String {
        return getDate(startAt)
    }

    fun getEndDate(): String {
        return getDate(endAt)
    }

    fun getEventState(): EventState {
        // debug switches force an event to show as in progress
        if (type == EventType.CARD.type) {
            if (debuggingCardEventKey == id) {
                return EventState.IN_PROGRESS
            }
        } else if (type == EventType.PUZZLE.type) {
            if (debuggingAllPuzzleEvent) {
                return EventState.IN_PROGRESS
            }
        }
        // The current time is divided down to seconds to match startAt and endAt.
        val now = Calendar.getInstance().timeInMillis / 1000
        // A missing start counts as 0, so the event is already started.
        val starts = startAt ?: 0
        // only card events have an end time
        val ends = if (type == EventType.CARD.type) {
            endAt
        } else {
            // A card event with a null endAt also never ends.
            Long.MAX_VALUE
        } ?: Long.MAX_VALUE
        if (now < starts) {
            return EventState.NOT_START
        }
        // The range is inclusive: with starts 100 and ends 200, now 200 gives IN_PROGRESS and now
        // 201 gives END. If ends is before starts, any now at or past starts falls through to END.
        if (now in starts..ends) {
            return EventState.IN_PROGRESS
        }
        return EventState.END
    }

    fun getEvent(): Event? {
        // Scans Event.getAll() for the entry whose key equals this id, giving null when none
        // matches.
        return Event.getAll().find { it.key == id }
    }
}
