/*
 * Gson model with hint and adcard integer counts, both defaulting to 0.
 */
package com.norsalix.art.model

import com.google.gson.annotations.SerializedName as JsonKey
data class RewardsInfo(
    @JsonKey("hint")
    val hint: Int = 0,
    @JsonKey("adcard")
    val adcard: Int = 0
)
