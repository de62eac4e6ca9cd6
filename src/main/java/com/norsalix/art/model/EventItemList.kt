/*
 * Holds the two raw event arrays from JSON and exposes views filtered by type. The views are
 * recomputed on every access, so items in either raw list whose type is not the expected one are
 * invisible to allEventList and find.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EventItemList(
    @JsonField(name = ["card_event_list"])
    var cardEventItemList: List<EventItem> = emptyList(),
    @JsonField(name = ["theme_event_list"])
    var themeEventItemList: List<EventItem> = emptyList()
) {
    /**
     * Card events come first, then theme events.
     */
    val allEventList: List<EventItem>
        get() = cardEventList + themeEventList

    val themeEventList: List<EventItem>
        get() = themeEventItemList.filter { it.type == EventType.PUZZLE.type || it.type == EventType.BADGE.type }

    val cardEventList: List<EventItem>
        get() = cardEventItemList.filter { it.type == EventType.CARD.type }

    /**
     * A null id gives null. The card list is searched first, so an id present in both lists
     * resolves to the card event.
     */
    fun find(id:String?):EventItem? {
        if(id == null) return null
        return cardEventList.find { it.id == id } ?: themeEventList.find { it.id == id }
    }
}
