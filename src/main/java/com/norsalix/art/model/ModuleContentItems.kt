/*
 * Wraps a list of PaintingTaskBrief under the JSON key "items", and the list starts empty rather
 * than null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.util.ArrayList

@JsonObject
data class ModuleContentItems(
    @JsonField(name = ["items"])
    var items: ArrayList<PaintingTaskBrief> = arrayListOf<PaintingTaskBrief>()
)
