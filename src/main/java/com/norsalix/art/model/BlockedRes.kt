package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Response listing the blocked resources.
 */
@JsonObject
data class BlockedRes(
		@JsonField(name = ["color_list"])
		var blockedList : List<String> = listOf()
)
