/*
 * Wrapper whose only field is an optional Badge, null when absent.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class BadgeData(@JsonField(name = ["badge"]) var badge: Badge? = null)
