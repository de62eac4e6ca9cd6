/*
 * Container whose one property accepts either JSON key and starts as an empty DiscoverImgList
 * rather than null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DiscoverDataInfo(
    @JsonField(name = ["discoverImgList", "luckFlopImgList"]) var discoverImgList: DiscoverImgList? = DiscoverImgList()
)
