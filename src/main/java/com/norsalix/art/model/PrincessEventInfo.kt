package com.norsalix.art.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName as JsonKey
import com.ixvonix.lib.Prefs
import java.util.Calendar

class PrincessEventInfo(
    @JsonKey("heartCount")
    var heartCount: Int = 0,     // heart count
    @JsonKey("shownGuideDialog")
    var shownGuideDialog: Boolean = false,       // flag whether shown event guide dialog or not
    @JsonKey("startAt")
    var startAt: Long? = null,    // event start time in seconds, null to use the default start
    @JsonKey("endAt")
    var endAt: Long? = null, // event end time in seconds, null to use the default end
    @JsonKey("taskIdList")
    var taskIdList: List<String> = emptyList(),  // list of task ids of event
    @JsonKey("unlockedTaskIdList")
    var unlockedTaskIdList: MutableList<String> = mutableListOf(),    // list of unlocked task ids
) {

    companion object {

        /**
         * Hearts needed for an ad reward; not read anywhere in this class.
         */
        const val COUNT_FOR_AD = 200

        /**
         * Hearts spent per consumeHeart call; a balance below this is left untouched.
         */
        const val START_CONSUME_COUNT = 300

        // loaded once from preferences, falling back to a fresh instance if the stored JSON can't be read
        val princessEventInfo: PrincessEventInfo by lazy {
            try {
                val prefs = Prefs.getString("prefPrincessEventInfo", "{}")
                Gson().fromJson(prefs, PrincessEventInfo::class.java)
            } catch (e: Exception) {
                PrincessEventInfo()
            }
        }
    }

    /**
     * Writes the whole object as JSON under the same key the lazy loader reads, so every mutator
     * must call this to persist.
     */
    private fun save() {
        val json = Gson().toJson(this)
        Prefs.putString("prefPrincessEventInfo", json)
    }

    /**
     * No bounds check: a negative addedValue lowers the count, and a large one can overflow Int.
     */
    fun addHeart(addedValue: Int = 1) {
        heartCount += addedValue
        save()
    }

    fun consumeHeart() {
        // All-or-nothing: with 299 hearts nothing happens, with 650 the balance becomes 350.
        if (heartCount >= START_CONSUME_COUNT) {
            heartCount -= START_CONSUME_COUNT
            save()
        }
    }

    /**
     * An empty task list never counts as all unlocked. Only sizes are compared, so unlocked ids
     * outside taskIdList still count toward the total.
     */
    fun isAllUnlocked() = taskIdList.isNotEmpty() && unlockedTaskIdList.size >= taskIdList.size

    fun isInInterval(): Boolean {
        // Converts milliseconds to seconds so it matches startAt and endAt.
        val currentTs = Calendar.getInstance().timeInMillis / 1000
        // Fallback bounds are used whenever the stored values are null; both ends are inclusive.
        val st = startAt ?: 1686873600
        val et = endAt ?: 1687824000
        return st<= currentTs && currentTs <= et
    }

    /**
     * Ignores duplicate ids and only saves when the list actually changes.
     */
    fun recordTaskUnlocked(id: String) {
        if (!unlockedTaskIdList.contains(id)) {
            unlockedTaskIdList.add(id)
            save()
        }
    }

    /**
     * Saves even when every task was already unlocked.
     */
    fun unlockAll() {
        taskIdList.forEach {
            if (!unlockedTaskIdList.contains(it)) {
                unlockedTaskIdList.add(it)
            }
        }
        save()
    }

    /**
     * Passing null restores the default start or end used by isInInterval.
     */
    fun updateDate(startAt: Long?, endAt: Long?) {
        this.startAt = startAt
        this.endAt = endAt
        save()
    }

    /**
     * Replaces the list without pruning unlockedTaskIdList, so old unlocked ids stay and still
     * count in isAllUnlocked.
     */
    fun updateTaskIdList(taskIdList: List<String>) {
        this.taskIdList = taskIdList
        save()
    }
}
