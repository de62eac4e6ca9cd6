/*
 * Holds one banner theme record decoded from JSON with kotlinx.serialization. The SerialName
 * annotations map snake_case keys to property names, for example "parent_key" to moduleKey.
 */
package com.norsalix.art.common.domain.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to an empty string, zero or null instead
 * of failing.
 */
@Serializable
data class BannerInfoTheme(
    val id: String = "",
    val title: String = "",
    val brief: String = "",
    val description: String = "",
    @SerialName("parent_key") val moduleKey: String? = null,
    @SerialName("ori_layout") val oriLayout: Int = 0,
    @SerialName("banner_img") val bannerImg1: String = "",
    @SerialName("banner_img2") val bannerImg2: String = "",
    @SerialName("bg_color") val bgColor: String = "",
    @SerialName("swap_url") val swapUrl: String = "",
    val adult: Int = 0,
    @SerialName("theme_type") val themeType: Int = 0
)
