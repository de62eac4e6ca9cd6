/*
 * Describes a themed event read from JSON: texts, a banner, a type, three reward amounts with hide
 * flags, and optional start and end times in seconds. getDisplayDuration turns the times into a
 * month/day label. getRewardList picks and orders the rewards to show. isRewarded reads the id set
 * prefThemeRewardIdSet from misc_prefs, and reward adds this id under the same key through Prefs.
 */
package com.norsalix.art.model

import android.content.Context
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.Prefs
import java.util.Calendar
import java.util.HashSet
import java.util.LinkedHashSet

@JsonObject
data class Theme(
        @JsonField(name = ["id"])
        var id: String? = null,

        @JsonField(name = ["title"])
        var title: String? = null,

        @JsonField(name = ["description"])
        var description: String? = null,

        @JsonField(name = ["banner_img"])
        var bannerImage: String? = null,

        @JsonField(name = ["theme_type"])
        var themeType: Int = -1,

        @JsonField(name = ["hint_reward"])
        var hintReward: Int = 0,

        @JsonField(name = ["ad_reward"])
        var adReward: Int = 0,

        @JsonField(name = ["card_reward"])
        var cardReward: Int = 0,

        @JsonField(name = ["is_hint_hide"])
        var hintHide: Boolean = false,

        @JsonField(name = ["is_ad_hide"])
        var adHide: Boolean = false,

        @JsonField(name = ["is_card_hide"])
        var cardHide: Boolean = false,

        @JsonField(name = ["start_at"])
        var startAt: Long? = null,

        @JsonField(name = ["end_at"])
        var endAt: Long? = null,
) {
  /**
   * Returns null when startAt is null and uses the device's default time zone; MONTH is
   * zero-based, hence the +1. A start on local 3 March and an end on 10 March give "3/3-3/10", and
   * with no end only "3/3".
   */
  fun getDisplayDuration(): String? {
    if (startAt != null) {
      val startLong = startAt!!
      val endLong = endAt

      // startAt and endAt are in seconds
      val start = Calendar.getInstance().apply {
        timeInMillis = startLong * 1000
      }
      if (endLong == null) {
        val startMonth = start[Calendar.MONTH] + 1
        val startDay = start[Calendar.DAY_OF_MONTH]
        return "$startMonth/$startDay"
      } else {
        val end =  Calendar.getInstance().apply {
          timeInMillis = endLong * 1000
        }
        val startMonth = start[Calendar.MONTH] + 1
        val startDay = start[Calendar.DAY_OF_MONTH]
        val endMonth = end[Calendar.MONTH] + 1
        val endDay = end[Calendar.DAY_OF_MONTH]
        return "$startMonth/$startDay" + "-$endMonth/$endDay"
      }
    }
    return null
  }

  /**
   * Only rewards whose flag is true and whose amount is positive are kept, and the card amount is
   * multiplied by 100, so cardReward 2 becomes 200. A lone reward has doubleReward called on it.
   * With two rewards, the list is reversed when the first one's hide flag is set, so hint 5 and ad
   * 3 with hintHide true give [ad 3, hint 5]. Three rewards keep their order.
   */
  fun getRewardList(
          hasHintValue: Boolean,
          hasAdValue: Boolean,
          hasCardValue: Boolean,
  ): MutableList<ThemeReward> {
    // reward types: 0 = hint, 1 = ad, 2 = card
    val rewardList = mutableListOf<ThemeReward>()
    if (hasHintValue && hintReward > 0)
      rewardList.add(ThemeReward(0, hintReward))
    if (hasAdValue && adReward > 0)
      rewardList.add(ThemeReward(1, adReward))
    if (hasCardValue && cardReward > 0)
      rewardList.add(ThemeReward(2, cardReward * 100))

    if (rewardList.size == 1) {
      rewardList[0].doubleReward()
    } else if (rewardList.size == 2) {
      if (rewardList[0].rewardType == 0 && hintHide
              || rewardList[0].rewardType == 1 && adHide
              || rewardList[0].rewardType == 2 && cardHide) {
        rewardList.reverse()
      }
    }
    return rewardList
  }

  fun isRewarded(context: Context): Boolean {
    val miscPrefs = context.applicationContext.getSharedPreferences(
            "misc_prefs", Context.MODE_PRIVATE)
    val idSet = miscPrefs.getStringSet("prefThemeRewardIdSet", LinkedHashSet())
    // A missing key gives the empty default set, so the result is false.
    return HashSet(idSet).contains(id)
  }

  fun reward(context: Context) {
    val idSet = Prefs.getStringSet(context, "prefThemeRewardIdSet")
    // A theme without an id stores nothing.
    if (id != null) {
      idSet.add(id!!)
      Prefs.putStringSet(context, "prefThemeRewardIdSet", idSet)
    }
  }
}
