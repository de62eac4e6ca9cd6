/*
 * Wraps one EventItem under the JSON key "event". It stays null when the key is absent.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EventItemResponse(
    @JsonField(name = ["event"])
    var eventItem: EventItem? = null
)
