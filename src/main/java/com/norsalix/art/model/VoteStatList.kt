/*
 * Wraps a list of vote stats, which LoganSquare reads and writes under the voteStatList key.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class VoteStatList(
    @JsonField(name = ["voteStatList"])
    var voteStatList: List<VoteStat> = emptyList()
)
