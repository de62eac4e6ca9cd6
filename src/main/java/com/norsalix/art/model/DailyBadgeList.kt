/*
 * Holds the daily badges sent under the badge_list key, starting as an empty list rather than
 * null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as SerializedKey
@JsonObject
data class DailyBadgeList(
        @JsonField(name = ["badge_list"]) @SerializedKey("badge_list")
        var dailyBadgeList: ArrayList<DailyBadgeInfo> = arrayListOf()
)
