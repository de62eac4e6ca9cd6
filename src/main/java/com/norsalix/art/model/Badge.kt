/*
 * Holds one badge's JSON-mapped fields. Defaults are an empty id, zero for opened_at and both
 * reward counts, and empty lists, so a Badge built without arguments, as the mapper does, has no
 * null lists.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Badge(
    @JsonField(name = ["id"]) var id: String = "",
    @JsonField(name = ["name"]) var name: String? = null,
    @JsonField(name = ["desc"]) var description: String? = null,
    @JsonField(name = ["img"]) var img: String? = null,
    @JsonField(name = ["img2"]) var img2: String? = null,
    @JsonField(name = ["opened_at"]) var openedAt: Long? = 0,
    @JsonField(name = ["hit_reward"]) var hintRewardCount: Int? = 0,
    @JsonField(name = ["ad_reward"]) var adRewardCount: Int? = 0,
    @JsonField(name = ["res_list"]) var resList: List<PaintingTaskBrief> = emptyList(),
    @JsonField(name = ["res_key_list"]) var taskIdList: List<String> = emptyList()

)
