/*
 * Holds one theme's metadata and its lists of events and painting tasks, filled in by the JSON
 * mapper and passed around as a Serializable data class. Derived members report how many tasks are
 * done and whether the theme is open or finished, based on the current time and a debug flag.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.SvgParser
import com.norsalix.art.activity.DeveloperActivity
import java.io.Serializable

/**
 * The constructor defaults let the mapper create an empty instance before assigning fields.
 * themeMapId has no JsonField, so the mapper neither reads nor writes it.
 */
@JsonObject
data class ThemeDetailInfo(
    @JsonField(name = ["id"]) var id: String = "",
    @JsonField(name = ["title"]) var title: String = "",
    @JsonField(name = ["brief"]) var brief: String = "",
    @JsonField(name = ["description"]) var description: String = "",
    @JsonField(name = ["ori_layout"]) var oriLayout: Int = 0,
    @JsonField(name = ["banner_img"]) var bannerImg: String = "",
    @JsonField(name = ["theme_type"]) var themeType: Int = 0,
    @JsonField(name = ["iab_sku_id"]) var iabSkuId: String? = null,
    @JsonField(name = ["bg_color"]) var bgColor: String = "",
    @JsonField(name = ["opened_at"]) var openedAt: Long = 0,

    @JsonField(name = ["hint_reward"]) var hintReward: Int = 0,
    @JsonField(name = ["ad_reward"]) var adReward: Int = 0,
    @JsonField(name = ["start_at"]) var startAt: Long = 0,

    @JsonField(name = ["theme_preview"]) var themePreview: String = "",
    @JsonField(name = ["theme_banner"]) var themeBanner: String = "",


    @JsonField(name = ["event_list"]) var eventList: List<EventItem>? = null,
    @JsonField(name = ["resource_list"]) var resourceList: List<PaintingTaskBrief>? = listOf(),

    var themeMapId: String = "",
) : Serializable {

    /**
     * This counts tasks whose status is Done over the total: with 5 tasks and 3 done it gives
     * "3/5", and a null list gives "0/0".
     */
    val completeProgress: String
        get() = "${resourceList?.count { it.executeStatus == ExecuteStatus.Done  } ?: 0}/${resourceList?.size ?: 0}"

    fun isOpened(): Boolean {
        // Milliseconds are divided down to whole seconds before comparing with openedAt; for
        // example, openedAt 1000 and a clock of 999500 ms gives 999, so the theme is not yet open.
        val currentTime = SvgParser.getCurrentTimeMillis() / 1000
        // When the debug flag is set, every theme counts as open regardless of time.
        return DeveloperActivity.debugModeEnabled || openedAt <= currentTime
    }

    fun isFinished(): Boolean {
        return if (isOpened()) {
            // This is true when no task is unfinished, so once the theme is open a null or empty
            // list counts as finished.
            resourceList?.find { it.executeStatus != ExecuteStatus.Done } == null
        } else {
            false
        }
    }
}
