/*
 * Holds the parsed response body, whose event key maps to an optional PuzzleEventInfo.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PuzzleEventResponse(
    @field:JsonField(name = arrayOf("event"))
    var puzzleEventInfo: PuzzleEventInfo? = null
)
