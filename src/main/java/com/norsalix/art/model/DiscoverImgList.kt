/*
 * Two correlation tiers of painting briefs, each an empty list by default; parsing a non-array
 * value replaces it with null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DiscoverImgList(
    @JsonField(name = ["highCorrelation"]) var highCorrelation: List<PaintingTaskBrief>? = emptyList<PaintingTaskBrief>(),
    @JsonField(name = ["mediumCorrelation"]) var mediumCorrelation: List<PaintingTaskBrief>? = emptyList<PaintingTaskBrief>()
)
