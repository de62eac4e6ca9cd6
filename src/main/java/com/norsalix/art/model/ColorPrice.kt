/*
 * Holds a color's id and unit price under the same JSON names for both LoganSquare and Gson.
 * diamondPrice has no backing field of its own.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as SerializedKey
@JsonObject
data class ColorPrice(
    @JsonField(name = ["id"])
    @SerializedKey("id") var id: String = "",
    @JsonField(name = ["unit_price"])
    @SerializedKey("unit_price") var unitPrice: Int = 0
) {
    // Reads the unit price; assigning it updates the unit price.
    var diamondPrice: Int
        get() { return unitPrice }
        set(value) {
            unitPrice = value }
}
