/*
 * Gson fills dayIndex, hintCount and adCount from checkin_days, reward_hint and reward_adcard. The
 * other fields have no key, and itemType is 1 only when dayIndex is 7.
 */
package com.norsalix.art.model

import com.google.gson.annotations.SerializedName as FieldAlias
import com.ixvonix.lib.ListItem

data class ItemSignInfo(
    @FieldAlias("checkin_days") val dayIndex: Int = 0,
    @FieldAlias("reward_hint") val hintCount: Int = 0,
    @FieldAlias("reward_adcard") val adCount: Int = 0,
    var ivBgResId: Int = 0,
    var iconResId: Int = 0,
    var status: Int = 0,
)  : ListItem {
    override
    val itemType: Int get() = if (dayIndex == 7) 1 else 0
}
