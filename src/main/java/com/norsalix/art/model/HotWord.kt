/*
 * Holds one tag read from JSON, with name under key tagName and alias under tagAlias.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class HotWord(
    @JsonField(name = ["tagName"])
    var name: String = "",
    @JsonField(name = ["tagAlias"])
    var alias: String = ""
)
