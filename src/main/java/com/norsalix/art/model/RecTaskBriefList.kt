/*
 * Holds a list of painting task briefs plus layout and flow fields, each tied to JSON keys; Gson
 * reads the list from color_list and LoganSquare reads it from rec_list.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as JsonKey
@JsonObject
data class RecTaskBriefList(
    @JsonKey("color_list")
    @JsonField(name = ["rec_list"])
    var fullList: List<PaintingTaskBrief> = emptyList(),
    @JsonKey("ori_layout")
    @JsonField(name = ["ori_layout"])
    var taskType: Int = 0,
    @JsonKey("flow_url")
    @JsonField(name = ["flow_url"])
    var transferUrl: String? = null,
    @JsonKey("flow_img")
    @JsonField(name = ["flow_img"])
    var transferImg: String? = null,
    @JsonKey("flow_index")
    @JsonField(name = ["flow_index"])
    var transferIndex: Int = 0
) {
    /**
     * Copied from fullList only at construction, so a later assignment to fullList leaves it
     * unchanged.
     */
    var displayList: List<PaintingTaskBrief> = fullList
}
