/*
 * Holds a query's myWork string list and vip integer, each bound by annotation to a JSON field of
 * the same name.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SimilarResourceQuery(
    @JsonField(name = ["myWork"])
    var myWork: List<String> = emptyList(),
    @JsonField(name = ["vip"])
    var vip: Int = 0
)
