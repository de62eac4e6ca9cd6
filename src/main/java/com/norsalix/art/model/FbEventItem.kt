/*
 * Holds one event entry read from JSON. Each property is a non-null String that defaults to empty,
 * and the JSON key id fills the property key.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FbEventItem(
    @JsonField(name = ["id"])
    var key: String = "",
    @JsonField(name = ["title"])
    var title: String = "",
    @JsonField(name = ["brief"])
    var brief: String = "",
    @JsonField(name = ["description"])
    var description: String = "",
    @JsonField(name = ["img"])
    var img: String = "",
    @JsonField(name = ["link"])
    var link: String = "",
    @JsonField(name = ["button_text"])
    var button_text: String = ""
)
