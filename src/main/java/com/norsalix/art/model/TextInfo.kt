/*
 * Carries one nullable string mapped to the JSON key text, empty by default.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class TextInfo(
        @JsonField(name = ["text"])
        var text: String? = "",
)
