/*
 * Holds one theme record as mutable properties whose @JsonField names tie them to snake_case JSON
 * keys. Every property has a default, so the no-argument constructor that the mapper calls is
 * available.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * moduleKey is read from "parent_key" and is the only nullable property; strings default to empty
 * and integers to 0.
 */
@JsonObject
data class GifInfoTheme(
        @JsonField(name = ["id"])
        var id: String = "",

        @JsonField(name = ["title"])
        var title: String = "",

        @JsonField(name = ["brief"])
        var brief: String = "",

        @JsonField(name = ["description"])
        var description: String = "",

        @JsonField(name = ["parent_key"])
        var moduleKey: String? = null,

        @JsonField(name = ["ori_layout"])
        var oriLayout: Int = 0,

        @JsonField(name = ["banner_img"])
        var bannerImg1: String = "",

        @JsonField(name = ["banner_img2"])
        var bannerImg2: String = "",

        @JsonField(name = ["bg_color"])
        var bgColor: String = "",

        @JsonField(name = ["swap_url"])
        var swapUrl: String = "",

        @JsonField(name = ["adult"])
        var adult: Int = 0,

        @JsonField(name = ["theme_type"])
        var themeType: Int = 0
)
