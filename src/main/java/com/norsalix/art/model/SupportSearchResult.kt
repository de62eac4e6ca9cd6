/*
 * Holds a single integer result that is read from and written to the JSON field named result.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SupportSearchResult(
    @JsonField(name = ["result"])
    var result: Int = 0
)
