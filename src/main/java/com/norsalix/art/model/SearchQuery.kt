/*
 * Search request model holding a keyword string and a myWork list of strings, both empty by
 * default.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SearchQuery(
    @JsonField(name = ["myWork"])
    var myWork: List<String> = listOf(),
    @JsonField(name = ["keywords"])
    var keywords: String = ""
)
