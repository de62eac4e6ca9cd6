/*
 * Wraps the leaderboard array of ranking items, defaulting to an empty list.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class RankingList(
    @JsonField(name = ["leaderboard"])
    var rankingList: List<RankingItem> = listOf()
)
