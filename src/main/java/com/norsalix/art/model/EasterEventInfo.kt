/*
 * Holds one event record read from JSON by its LoganSquare mapper. Every property is nullable and
 * defaults to null, so any key missing from the input stays null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EasterEventInfo(
    @JsonField(name = ["id"])
    var id: String? = null,
    @JsonField(name = ["type"])
    var type: Int? = null,
    @JsonField(name = ["name"])
    var name: String? = null,
    @JsonField(name = ["desc"])
    var desc: String? = null,
    @JsonField(name = ["banner"])
    var banner: String? = null,
    @JsonField(name = ["start_at"])
    var startTime: Long? = null,
    @JsonField(name = ["end_at"])
    var endTime: Long? = null
)
