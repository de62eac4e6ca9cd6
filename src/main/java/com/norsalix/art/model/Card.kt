/*
 * Holds one card entry read from JSON and turns it into an Android Bundle for reporting. Both Gson
 * and LoganSquare annotations map the snake_case keys, with parent_key stored in moduleKey.
 * getReportBundle combines two private getters, and both switch on the type string.
 */
package com.norsalix.art.model

import android.os.Bundle
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as JsonKey
import kotlin.Pair as NamedKey
@JsonObject
data class Card(
        @JsonField var id: String? = null,
        @JsonField var name: String? = null,
        @JsonField var type: String? = null,
        @JsonField var card: String? = null,
        @JsonKey("ori_layout") @JsonField(name = ["ori_layout"]) var oriLayout: Int = 0,
        @JsonKey("reference_key") @JsonField(name = ["reference_key"]) var referenceKey: String? = null,
        @JsonKey("reference_name") @JsonField(name = ["reference_name"]) var referenceName: String? = null,
        @JsonKey("parent_key") @JsonField(name = ["parent_key"]) var moduleKey: String? = null,
        @JsonField var url: String? = null,
        @JsonField var priority: Int = 0
) {

    /**
     * Picks the bundle key from type and pairs it with referenceKey, or with an empty string when
     * that is null. Types 2 and 11 share themeName, and an unlisted type yields an empty key with
     * an empty value.
     */
    private val reportKeyNamePair:NamedKey<String, String>
        get() =
            when(this.type) {
                "2", "11" -> NamedKey("themeName", referenceKey ?: "")
                "4" -> NamedKey("category", referenceKey ?: "")
                "12" -> NamedKey("tagName", referenceKey ?: "")
                else -> NamedKey("", "")
            }

    /**
     * Type 11 is not listed here, so it reports as ad while still carrying a themeName entry.
     */
    private  val typeName:String
        get() = when(type) {
            "2" -> "theme"
            "4" -> "category"
            "12" -> "tag"
            else -> "ad"
        }

    /**
     * For example, type 4 with referenceKey abc gives type=category and category=abc.
     */
    fun getReportBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("type", typeName)
        val pair = reportKeyNamePair
        bundle.putString(pair.first, pair.second)
        return bundle
    }
}
