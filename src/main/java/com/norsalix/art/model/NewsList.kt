/*
 * Wraps the news feed payload: the "news_list" array becomes a list of NewsInfo, which is empty by
 * default.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as V11

@JsonObject
data class NewsList(
    @JsonField(name = ["news_list"])
    @V11("news_list")
    var list: List<NewsInfo> = emptyList()
)
