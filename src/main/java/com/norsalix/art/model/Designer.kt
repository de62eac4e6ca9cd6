/*
 * Designer profile whose three strings carry the same JSON key for LoganSquare and Gson, each
 * defaulting to an empty string.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as V11

@JsonObject
data class Designer(
    @JsonField(name = ["name"]) @V11("name") var name: String = "",
    @JsonField(name = ["avatar"]) @V11("avatar") var avatar: String = "",
    @JsonField(name = ["info"]) @V11("info") var info: String = ""
)
