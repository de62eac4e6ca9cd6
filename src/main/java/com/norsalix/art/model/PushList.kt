/*
 * Wraps a list of push requests, empty by default.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PushList(
    var pushList: List<PushItem> = listOf()
)
