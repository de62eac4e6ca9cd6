/*
 * Holds id, finish, preview_finish and created_at mapped by LoganSquare. The strings default to
 * empty and createdAt defaults to 0, so keys missing from the JSON never leave nulls.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PostUgcResult (
    @JsonField(name = ["id"])
    var id: String = "",
    @JsonField(name = ["finish"])
    var finish: String = "",
    @JsonField(name = ["preview_finish"])
    var previewFinish: String = "",
    @JsonField(name = ["created_at"])
    var createdAt: Long = 0L
)
