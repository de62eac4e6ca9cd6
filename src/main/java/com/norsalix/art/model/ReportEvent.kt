/*
 * Holds a reported event's name, content, date and uuid, mapped by LoganSquare to matching JSON
 * keys, with empty or zero defaults.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ReportEvent(
    @JsonField(name = ["name"])
    var name: String = "",
    @JsonField(name = ["content"])
    var content: String = "",
    @JsonField(name = ["date"])
    var date: Long = 0,
    @JsonField(name = ["uuid"])
    var uId: String = ""
) {
}
