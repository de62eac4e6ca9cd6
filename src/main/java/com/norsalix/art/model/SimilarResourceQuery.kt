package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.EmptyList

/**
 * JSON model for a similar-resource query; a field missing from the input keeps its default, an
 * empty list and vip 0.
 */
@JsonObject
data class SimilarResourceQuery(
    @JsonField(name = ["myWork"])
    var myWork: List<String> = EmptyList.INSTANCE,
    @JsonField(name = ["vip"])
    var vip: Int = 0
)
