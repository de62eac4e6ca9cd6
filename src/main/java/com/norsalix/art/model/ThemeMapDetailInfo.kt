/*
 * JSON model pairing an integer time with a list of theme details; the defaults are 0 and empty.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ThemeMapDetailInfo(
        @JsonField(name = ["time"]) var time: Int = 0,
        @JsonField(name = ["theme_list"]) var themeList: List<ThemeDetailInfo> = emptyList()
)
