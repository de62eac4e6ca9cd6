/*
 * Wraps the list of HotWord tags read from the JSON key hotTags.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class HotWords(
    @JsonField(name = ["hotTags"])
    var hotTags: List<HotWord> = emptyList(),
)
