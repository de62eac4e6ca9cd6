/*
 * Search response whose annotations name the JSON keys; color_list is stored in searchList, and
 * absent keys leave keywords blank and the lists empty.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SearchResult(
        @JsonField(name = ["keywords"]) var keywords: String = "",
        @JsonField(name = ["color_list"]) var searchList: List<PaintingTaskBrief> = arrayListOf(),
        @JsonField(name = ["hit_list"]) var hitList: List<TagResource> = emptyList(),
        @JsonField(name = ["rec_list"]) var recList: List<PaintingTaskBrief> = arrayListOf())
