/*
 * Holds a paint bucket's state: its id, its fill progress as a Float, and flags for double reward,
 * upgrade reward and bucket use. autoPainting has no JsonField, so the LoganSquare mapper never
 * reads or writes it.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as SerializedFieldName
@JsonObject
data class PaintBuckInfo(

    @SerializedFieldName("id")
    @JsonField(name = ["id"])
    var id: String = "",

    @SerializedFieldName("bucket_progress")
    @JsonField(name = ["bucket_progress"])
    var progress: Float = 0f,

    @SerializedFieldName("show_double_reward")
    @JsonField(name = ["show_double_reward"])
    var alreadyDoubleReward: Boolean = false,

    @SerializedFieldName("is_upgrade_reward")
    @JsonField(name = ["is_upgrade_reward"])
    var upgradeReward: Boolean = false,

    @SerializedFieldName("already_use_bucket")
    @JsonField(name = ["already_use_bucket"])
    var alreadyUseBucket: Boolean = false,

    var autoPainting: Boolean = false
)
