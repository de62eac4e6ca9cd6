/*
 * Holds the card list under the key "card_list" for both LoganSquare and Gson, defaulting to an
 * empty list.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as SerializedFieldName
@JsonObject
data class CardList(
    @JsonField(name = ["card_list"])
    @SerializedFieldName("card_list")
    var cardList: List<Card> = emptyList()
)
