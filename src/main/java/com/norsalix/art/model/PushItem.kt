/*
 * Holds a push request's payload, time to live and target registration ids, with defaults for
 * every field.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PushItem(
    var data: MsgItem = MsgItem(),
    @JsonField(name = ["time_to_live"])
    var timeToLive: Long = 0,
    @JsonField(name = ["registration_ids"])
    var registrationIds: List<String> = listOf()
)
