/*
 * Holds an owner's id, name and avatar, each a non-null String that defaults to empty, with the
 * same JSON key declared for Gson and LoganSquare.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as SerializedFieldName
@JsonObject
data class Owner(
    @SerializedFieldName("id")
    @JsonField(name = ["id"])
    var id: String = "",

    @SerializedFieldName("name")
    @JsonField(name = ["name"])
    var name: String = "",

    @SerializedFieldName("avatar")
    @JsonField(name = ["avatar"])
    var avatar: String = ""
)
