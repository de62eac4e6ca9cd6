/*
 * Pairs a string id with a list of PaintingTaskBrief entries, each bound by annotation to a JSON
 * field of the same name.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class TagResource(
    @JsonField(name = ["id"])
    var id: String = "",
    @JsonField(name = ["data"])
    var data: List<PaintingTaskBrief> = emptyList()
)
