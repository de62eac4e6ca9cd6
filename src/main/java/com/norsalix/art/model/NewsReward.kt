/*
 * Holds one reward; type defaults to -1, which matches none of the REWARD_ codes 0 to 3, and
 * isAlreadyGet carries no JsonField, so the LoganSquare mapper never touches it.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as SerializedFieldName
@JsonObject
data class NewsReward(
    @SerializedFieldName("type")
    @JsonField(name = ["type"])
    var type: Int = -1,

    @SerializedFieldName("value")
    @JsonField(name = ["value"])
    var value: Int = 0,

    var isAlreadyGet: Boolean = false
) {

    companion object {
        const val REWARD_HINT = 0

        const val REWARD_AD_TICKET = 1

        const val REWARD_PROPS = 2

        const val REWARD_COUPON = 3
    }
}
