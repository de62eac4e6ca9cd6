/*
 * Holds one daily entry read from JSON: an identifier, several texts, a layout code, a tag code,
 * an item count and a list of painting task briefs. LoganSquare annotations map each property to
 * its JSON key. Every property has a default, so a mapper can build an empty instance and then
 * fill it field by field. The companion holds the layout and tag codes, and getTagName turns a tag
 * code into a lowercase label.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DailyItem(
    @JsonField(name = ["id"]) var key: String = "",
    @JsonField(name = ["title"]) var title: String = "",
    @JsonField(name = ["brief"]) var brief: String = "",
    @JsonField(name = ["description"]) var description: String = "",
    @JsonField(name = ["date_info"]) var dateInfo: String = "",
    @JsonField(name = ["layout"]) var layout: Int = LAYOUT_TYPE_1,
    @JsonField(name = ["tag"]) var tag: Int = TAG_BONUS,
    @JsonField(name = ["itemTotal"]) var itemTotal: Int = 0,

    @JsonField(name = ["items"])
    var taskList: List<PaintingTaskBrief> = emptyList()
){
    companion object {
        const val LAYOUT_TYPE_1 = 1
        const val LAYOUT_TYPE_2 = 2
        const val LAYOUT_TYPE_3 = 3
        const val LAYOUT_TYPE_4 = 4
        const val LAYOUT_TYPE_INVALID = 0

        // tag
        const val TAG_INVALID = 0
        const val TAG_BONUS = 1
        const val TAG_NEW = 2
        const val TAG_VIP = 3
        const val TAG_POPULAR = 4

        /**
         * TAG_INVALID and any unknown code return an empty string, so getTagName(5) gives "".
         */
        fun getTagName(tag: Int): String {
            return when(tag) {
                TAG_BONUS -> "bonus"
                TAG_NEW -> "new"
                TAG_VIP -> "vip"
                TAG_POPULAR -> "popular"
                else -> {
                    ""
                }
            }
        }
    }
}
