/*
 * Holds the painting task briefs parsed from a JSON object's resources field.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class RankingTaskList(
    @JsonField(name = ["resources"])
    var resources: List<PaintingTaskBrief> = emptyList()
)
