package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.qz0

@JsonObject
data class RankingTaskList(
    @JsonField(name = ["resources"])
    var resources: List<PaintingTaskBrief> = qz0.b
)
