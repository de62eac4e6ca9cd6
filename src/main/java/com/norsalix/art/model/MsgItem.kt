/*
 * Holds msgContent and pubId, both defaulting to empty, and neither property is bound to a JSON
 * key.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class MsgItem(
    var msgContent: String = "",
    var pubId: String = "",
)
