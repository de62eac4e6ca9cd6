/*
 * Holds one entry that LoganSquare reads from JSON, with each property tied to its JSON key. Every
 * property has a default, so a no-argument instance exists for a mapper to fill in. The
 * isValidType check accepts only the type codes listed in the companion.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class GifInfo(
    @JsonField(name = ["id"])
    var id: String = "",

    @JsonField(name = ["title"])
    var title: String = "",

    @JsonField(name = ["type"])
    var gifType: Int = 0,

    @JsonField(name = ["gif"])
    var gifImg: String = "",

    @JsonField(name = ["reference_key"])
    var referenceKey: String = "",

    @JsonField(name = ["parent_key"])
    var parentKey: String? = null,

    @JsonField(name = ["url"])
    var url: String? = "",

    @JsonField(name = ["priority"])
    var priority: Int = 0,

    @JsonField(name = ["theme"])
    var theme: GifInfoTheme = GifInfoTheme()
) {
    /**
     * True only when gifType equals one of the seven constants. For example, 11 or 17 passes,
     * while the default 0 or an unlisted 4 fails.
     */
    val isValidType: Boolean
        get() = gifType == GIF_INFO_TYPE_STORE
                || gifType == GIF_INFO_TYPE_THEME
                || gifType == GIF_INFO_TYPE_QUESTIONNAIRE
                || gifType == GIF_INFO_TYPE_APK
                || gifType == GIF_INFO_TYPE_EVENT
                || gifType == GIF_INFO_TYPE_BADGE
                || gifType == GIF_INFO_TYPE_CATEGORY

    /**
     * The codes are not contiguous: 1–3, 11 and 16–18.
     */
    companion object {
        const val GIF_INFO_TYPE_APK = 11
        const val GIF_INFO_TYPE_STORE = 1
        const val GIF_INFO_TYPE_EVENT = 16
        const val GIF_INFO_TYPE_BADGE = 17
        const val GIF_INFO_TYPE_CATEGORY = 18
        const val GIF_INFO_TYPE_THEME = 2
        const val GIF_INFO_TYPE_QUESTIONNAIRE = 3
    }
}
