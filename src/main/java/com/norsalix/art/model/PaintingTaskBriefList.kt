/*
 * Holds a list of painting task briefs together with layout and transfer fields. Gson reads them
 * through @SerializedName, imported as JsonKey, and LoganSquare reads the same keys through
 * @JsonField.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as JsonKey
@JsonObject
data class PaintingTaskBriefList(
    @JsonKey("color_list")
    @JsonField(name = ["color_list"])
    var fullList: List<PaintingTaskBrief> = emptyList(),

    @JsonKey("ori_layout")
    @JsonField(name = ["ori_layout"])
    var taskType: Int = 0,

    @JsonKey("flow_url")
    @JsonField(name = ["flow_url"])
    var transferUrl: String? = null,

    @JsonKey("recent_list")
    @JsonField(name = ["recent_list"])
    var recentList: List<RecentTaskBrief>? = null,

    @JsonKey("flow_img")
    @JsonField(name = ["flow_img"])
    var transferImg: String? = null,

    @JsonKey("flow_index")
    @JsonField(name = ["flow_index"])
    var transferIndex: Int = 0
) {
    /**
     * Copied from fullList once at construction. Later assignments to fullList don't change it,
     * and as a body property it is left out of equals, hashCode and copy.
     */
    var displayList = fullList
}
