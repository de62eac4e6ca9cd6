/*
 * JSON model holding one optional theme under the key "theme".
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ThemeInfo(@JsonField(name = ["theme"]) var theme: Theme? = null)
