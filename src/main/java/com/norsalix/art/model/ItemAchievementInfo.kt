/*
 * Holds one achievement entry that both Gson and LoganSquare can read. Each property carries the
 * same key in SerializedName, imported as FieldAlias, and in JsonField. The class is also
 * java.io.Serializable.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as FieldAlias
import java.io.Serializable

@JsonObject
data class ItemAchievementInfo(
    @FieldAlias("achievementName")
    @JsonField(name = ["achievementName"])
    var achievementName: String? = "",

    @FieldAlias("achievementKey")
    @JsonField(name = ["achievementKey"])
    var achievementKey: String? = "",

    @FieldAlias("tagName")
    @JsonField(name = ["tagName"])
    var tagName: String? = "",

    @FieldAlias("tagKey")
    @JsonField(name = ["tagKey"])
    var tagKey: String? = "",

    @FieldAlias("resKey")
    @JsonField(name = ["resKey"])
    var resKey: String? = "",

) : Serializable
