package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as SerializedKey
/**
 * Data class for one badge; each field is read from the JSON key named in its annotation, and the
 * image URLs and list default to empty rather than null.
 */
@JsonObject
data class DailyBadgeInfo(
        @JsonField(name = ["id"]) @SerializedKey("id")
        var id: String? = null,
        @JsonField(name = ["name"]) @SerializedKey("name")
        var name: String? = null,
        @JsonField(name = ["img"]) @SerializedKey("img")
        var darkBadgeUrl: String = "",
        @JsonField(name = ["img2"]) @SerializedKey("img2")
        var lightBadgeUrl: String = "",
        @JsonField(name = ["opened_at"]) @SerializedKey("opened_at")
        var openTime: Long = 0L,
        @JsonField(name = ["res_list"]) @SerializedKey("res_list")
        var paintList: ArrayList<PaintingTaskBrief> = arrayListOf()
) {
    companion object {
        /**
         * Key of the extra entry that getAllPaintList puts in front of the paintings.
         */
        const val BADGE_ID = "badge_id"
    }

    // Earliest daily time among the paintings, in milliseconds
    fun getMinOpenTimeStamp(): Long = if (paintList.isEmpty()) Long.MAX_VALUE else paintList.minBy { it.dailyTime }!!.dailyTime * 1000L

    // Tags every painting with this badge and puts a badge entry in front, unless there are no paintings
    fun getAllPaintList(): List<PaintingTaskBrief> = PaintingTaskBrief(BADGE_ID)
            .apply {
                this.dailyBadgeDarkUrl = darkBadgeUrl
                this.dailyBadgeLightUrl = lightBadgeUrl
                // Badge entry carries openTime as-is, while getMinOpenTimeStamp multiplies
                // paintings' dailyTime by 1000.
                this.dailyTime = openTime
                this.dailyBadgeTitle = this@DailyBadgeInfo.name ?: ""
                this.referenceBadgeKey = this@DailyBadgeInfo.id ?: ""
            }.let { badge ->
                if (paintList.isEmpty()) {
                    // Empty list is returned without the badge entry, so callers never see a lone
                    // badge.
                    paintList
                } else {
                    paintList.forEach { it.referenceBadgeKey = id ?: "" }
                    // The badge entry goes into a copy of paintList, so paintList holds no badge
                    // entry and each call returns exactly one.
                    ArrayList(paintList).apply { add(0, badge) }
                }
            }
}
