/*
 * Model read and written by its JSON mapper; both fields default to empty values when their key is
 * missing.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DeeplinkTaskInfo(
    @JsonField(name = ["timeused"]) var timeused: String = "",
    @JsonField(name = ["deeplink_resource"]) var deeplinkResource: List<PaintingTaskBrief> = emptyList<PaintingTaskBrief>()
)
