/*
 * Holds the event list read from "fb_event_list", and getFbEventList returns that same stored
 * list.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FbEventItemList(

    @JsonField(name = ["fb_event_list"])
    var fbEventItemList: List<FbEventItem> = listOf()
) {
    fun getFbEventList(): List<FbEventItem> {
        return fbEventItemList
    }
}
