/*
 * Wraps the "daily_list" JSON array of DailyItem entries. dailyList returns the same list as
 * dailyItemList.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DailyItemList(
    @JsonField(name = ["daily_list"]) var dailyItemList: List<DailyItem> = emptyList()
) {
    val dailyList: List<DailyItem>
        get() = dailyItemList
}
