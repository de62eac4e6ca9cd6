/*
 * Describes one content module read by LoganSquare, with an id, a title, a type code, an optional
 * banner image and a list of painting task briefs. The companion holds the type codes.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Module(
    @JsonField(name = ["id"])
    var id: String = "",
    @JsonField(name = ["title"])
    var title: String = "",
    @JsonField(name = ["moduleType"])
    var moduleType: Int = MODULE_TYPE_INVALID,
    @JsonField(name = ["banner_img"])
    var moduleImage: String? = null,
    @JsonField(name = ["items"])
    var items: List<PaintingTaskBrief> = emptyList(),
) {

    fun isPaintingTaskContent(): Boolean {
        // Only the daily type counts as painting-task content. Square, banner, invalid and any
        // unknown code give false.
        return when (moduleType) {
            MODULE_TYPE_SQUARE, MODULE_TYPE_BANNER -> false

            MODULE_TYPE_DAILY -> true

            else -> false
        }
    }

    companion object {
        const val MODULE_TYPE_INVALID = -1
        const val MODULE_TYPE_SQUARE = 1
        const val MODULE_TYPE_BANNER = 2
        const val MODULE_TYPE_DAILY = 4
    }
}
