/*
 * Plain holder for one daily achievement's texts, several Int ids, a total and a mutable finished
 * flag.
 */
package com.norsalix.art.model

data class ItemDailyAchieveInfo(
    val title: String = "",
    val desc: String = "",
    val defaultIconResId: Int = 0,
    val finishedResId: Int = 0,
    val badgeResId: Int = 0,
    val iconResId: Int = 0,
    val total: Int = 0,
    var finished: Boolean = false
)
