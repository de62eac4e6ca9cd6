/*
 * Holds one task read from JSON: its id, description, target page and key, the count needed to
 * finish it and optional rewards, plus mutable progress, icon and status fields.
 */
package com.norsalix.art.model

import com.google.gson.annotations.SerializedName as JsonKey
/**
 * Every property has a default, so Kotlin also gives the class a no-argument constructor.
 */
data class ItemTaskInfo(
    @JsonKey("taskId")
    val taskId: Int = 0,
    @JsonKey("description")
    val description: String = "",
    @JsonKey("targetPage")
    val targetPage: String = "",
    @JsonKey("targetKey")
    val targetKey: String = "",
    @JsonKey("finishCount")
    val finishCount: Int = 0,
    @JsonKey("rewards")
    val rewards: RewardsInfo? = null,


    var progress: Int = 0,
    var iconResId: Int = 0,
    var status: Int = 0
)
