/*
 * Holds one nullable string that both annotations bind to the JSON key "preview_clean".
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as V11

@JsonObject
data class ModuleBannerPreview(
    @JsonField(name = ["preview_clean"])
    @V11("preview_clean")
    var previewClean: String? = null
)
