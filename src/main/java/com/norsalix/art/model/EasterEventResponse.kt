/*
 * Wraps the object found under the JSON key event, which stays null when that key is absent.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EasterEventResponse(
    @JsonField(name = ["event"])
    var easterEventInfo: EasterEventInfo? = null
)
