/*
 * Holds the persisted state of a heart-collecting event: heart count, guide-dialog flag, optional
 * start and end times in seconds, and the last day the entrance was shown. One lazily loaded
 * instance is parsed from a JSON preference. addHeart, shownEntrance, recordShownGuideDialog and
 * updateDate each write the whole object back through save(). isNeedToShowEntrance combines the
 * event-tab flag, the time window, the heart limit and a once-per-day check.
 */
package com.norsalix.art.model

import com.google.gson.Gson
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.Prefs
import com.google.gson.annotations.SerializedName as JsonKey
import java.util.Calendar

class MothersDayInfo (
    @JsonKey("heartCount")
    var heartCount: Int = 0,

    @JsonKey("shownGuideDialog")
    var shownGuideDialog: Boolean = false,

    @JsonKey("startAt")
    var startAt: Long? = null,

    @JsonKey("endAt")
    var endAt: Long? = null,

    @JsonKey("lastShowEntranceDate")
    var lastShowEntranceDate: String? = null
) {

    private fun save() {
        // The whole object is stored under one key, the same key the companion reads back.
        val json = Gson().toJson(this)
        Prefs.putString("prefMothersDayInfo", json)
    }

    /**
     * Uses >=, so counts above 15 still count as finished.
     */
    fun isHeartFinished(): Boolean = heartCount >= TOTAL_HEART_COUNT

    fun addHeart() {
        heartCount++
        save()
    }

    fun isInInterval(): Boolean {
        // Seconds, to match startAt and endAt; both ends of the range are inclusive.
        val currentTime = Calendar.getInstance().timeInMillis / 1000
        // 未配置时使用默认的活动起止时间（秒）
        val startTime = startAt ?: 1683216000L
        val endTime = endAt ?: 1683993600L
        return currentTime in startTime..endTime
    }

    fun isEnableCollecting(): Boolean {
        return isInInterval() && !isHeartFinished()
    }

    fun isNeedToShowEntrance(): Boolean {
        if (!AppConfig.enableEventTab) return false
        //不在活动期间或已收集完爱心，不显示入口
        if (!isEnableCollecting()) return false
        //一天只显示一次
        showEntrance?.let { return it }

        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence +1; e.g. the ninth of May gives "5_9". The key holds
        // no year.
        val dateKey = "${calendar.get(Calendar.MONTH) + 1}_${calendar.get(Calendar.DAY_OF_MONTH)}"
        return if (lastShowEntranceDate != dateKey) {
            showEntrance = true
            true
        } else {
            false
        }
    }

    fun shownEntrance() {
        val calendar = Calendar.getInstance()
        val dateKey = "${calendar.get(Calendar.MONTH) + 1}_${calendar.get(Calendar.DAY_OF_MONTH)}"
        lastShowEntranceDate = dateKey
        save()
    }

    fun recordShownGuideDialog() {
        shownGuideDialog = true
        save()
    }

    fun updateDate(startAt: Long?, endAt: Long?) {
        this.startAt = startAt
        this.endAt = endAt
        save()
    }

    companion object {
        /**
         * A missing preference parses "{}" into default values; any exception while reading or
         * parsing falls back to a new default instance.
         */
        private val mothersDayInfoDelegate = lazy {
            try {
                val json = Prefs.getStringOrDefault("prefMothersDayInfo", "{}")
                Gson().fromJson(json, MothersDayInfo::class.java)
            } catch (e: Exception) {
                MothersDayInfo()
            }
        }

        val mothersDayInfo by mothersDayInfoDelegate

        var showEntrance: Boolean? = null

        const val TOTAL_HEART_COUNT = 15
    }
}
