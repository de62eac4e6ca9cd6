/*
 * Records a task id and the time it was last opened, mapped to the id and opened_at keys for both
 * LoganSquare and Gson.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as JsonKey
@JsonObject
data class RecentTaskBrief(
    @JsonKey("id")
    @JsonField(name = ["id"])
    var id: String = "",

    @JsonKey("opened_at")
    @JsonField(name = ["opened_at"])
    var lastOpenTime: Long = 0
) {
}
