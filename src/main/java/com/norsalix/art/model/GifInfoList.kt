package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * An absent "gif_list" field leaves the shared empty list in place.
 */
@JsonObject
data class GifInfoList(
    @JsonField(name = ["gif_list"])
    var gifList: List<GifInfo> = emptyList()
)
