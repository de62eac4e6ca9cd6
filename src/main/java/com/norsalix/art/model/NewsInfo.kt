/*
 * Holds one news feed entry. Each stored property is bound to the same JSON key for LoganSquare
 * (@JsonField) and for Gson (SerializedName, imported as V11), so both libraries read the same
 * payload. isHeart has no annotation, so the LoganSquare mapper neither reads nor writes it. The
 * companion holds integer codes 0–9 for kinds of news.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as V11

/**
 * Every constructor parameter has a default, which is what lets the mapper create an empty
 * instance with NewsInfo() and then fill fields one at a time.
 */
@JsonObject
data class NewsInfo(
    @JsonField(name = ["id"])
    @V11("id")
    var id: String = "",

    @JsonField(name = ["type"])
    @V11("type")
    var type: Int = 0,

    @JsonField(name = ["title"])
    @V11("title")
    var title: String = "",

    @JsonField(name = ["content"])
    @V11("content")
    var content: String = "",

    @JsonField(name = ["like"])
    @V11("like")
    var like: Long = 0,

    @JsonField(name = ["username"])
    @V11("username")
    var username: String = "",

    @JsonField(name = ["avatar"])
    @V11("avatar")
    var avatar: String = "",

    @JsonField(name = ["banner_img"])
    @V11("banner_img")
    var banner: String = "",

    //Background image type: 0 wallpaper
    @JsonField(name = ["banner_img_type"])
    @V11("banner_img_type")
    var bannerType: Int = 0,

    @JsonField(name = ["reference_key"])
    @V11("reference_key")
    var referenceKey: String = "",

    @JsonField(name = ["url"])
    @V11("url")
    var url: String = "",

    @JsonField(name = ["resource"])
    @V11("resource")
    var paintingTaskBrief: PaintingTaskBrief? = null,

    @JsonField(name = ["start_at"])
    @V11("start_at")
    var date: Long = 0,

    @JsonField(name = ["rewards"])
    @V11("rewards")
    var reward: NewsReward? = null,

    var isHeart: Boolean = false
) {
    /**
     * Only a bannerType of 0 counts as wallpaper; 1 gives false. Since the default is 0, an entry
     * parsed without "banner_img_type" also counts as wallpaper.
     */
    fun isWallpaperImage(): Boolean {
        return bannerType == 0
    }

    companion object {
        //event
        const val NEWS_EVENT_TYPE = 0

        //painting work
        const val NEWS_PAINTING_TYPE = 1

        //external link
        const val NEWS_LINK_TYPE = 2

        //badge event
        const val NEWS_BADGE_EVENT_TYPE = 3

        //Store page
        const val NEWS_STORE_PAGE_TYPE = 4

        //task
        const val NEWS_TASK_TYPE = 5

        //Daily page
        const val NEWS_DAILY_PAGE_TYPE = 6

        //Push message type
        const val NEWS_PUSH_TYPE = 7

        //text
        const val NEWS_TEXT_TYPE = 8

        //rewards
        const val NEWS_REWARD_TYPE = 9
    }
}
