/*
 * Holds one badge event parsed from server JSON by LoganSquare, together with the user's progress
 * in a BadgeEventSaveInfo that is stored as Gson JSON in PrefsStore under a key built from the
 * event id. Events are kept in the companion's badgeInfoMap, which is used to look up the active
 * event or an event by id. init replaces the default progress with the stored copy and may start
 * preloading the guide-popup images through Glide. Each record and update method changes the
 * progress and then calls save, which writes it in a coroutine on the main dispatcher.
 * checkGuideDialogImageLoaded checks those same popup images against Glide's cache off the main
 * thread.
 */
package com.norsalix.art.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.ixvonix.lib.AppContextHolder
import com.ixvonix.lib.ContextProvider
import com.ixvonix.lib.PreloadListener
import com.ixvonix.lib.PrefsStore
import com.ixvonix.lib.StorageType
import com.ixvonix.lib.Closer
import com.norsalix.art.PaintingApplication
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Calendar

@JsonObject
data class BadgeEventInfo(
        @JsonField(name = ["id"])
        var id: String? = null,
        @JsonField(name = ["type"])
        var type: Int? = EventType.BADGE.type,
        @JsonField(name = ["name"])
        var name: String? = null,
        @JsonField(name = ["desc"])
        var desc: String? = null,
        @JsonField(name = ["banner"])
        var banner: String? = null,
        @JsonField(name = ["start_at"])
        var startAt: Long? = null,
        @JsonField(name = ["end_at"])
        var endAt: Long? = null,
        @JsonField(name = ["res_list"])
        var resList: List<PaintingTaskBrief> = listOf(),
        @JsonField(name = ["badge_top_bg"])
        var badgeTopBg: String? = null,
        @JsonField(name = ["badge_top_img_gray"])
        var badgeTopImgGray: String? = null,
        @JsonField(name = ["badge_top_img_bright"])
        var badgeTopImgBright: String? = null,
        @JsonField(name = ["badge_start_button_unable"])
        var badgeStartButtonUnable: String? = null,
        @JsonField(name = ["badge_start_button"])
        var badgeStartButton: String? = null,
        @JsonField(name = ["badge_download_button_unable"])
        var badgeDownloadButtonUnable: String? = null,
        @JsonField(name = ["badge_download_button"])
        var badgeDownloadButton: String? = null,
        @JsonField(name = ["badge_bg"])
        var badgeBg: String? = null,
        @JsonField(name = ["badge_bg_area"])
        var badgeBgArea: String? = null,
        @JsonField(name = ["badge_img_border"])
        var badgeImgBorder: String? = null,
        @JsonField(name = ["badge_bg_popups"])
        var badgeBgPopups: String? = null,
        @JsonField(name = ["badge_close_popups"])
        var badgeClosePopups: String? = null,
        @JsonField(name = ["badge_popups_btn"])
        var badgePopupsBtn: String? = null,
        @JsonField(name = ["badge_bg_reward_popups"])
        var badgeBgRewardPopups: String? = null,
        @JsonField(name = ["badge_reward_popups_btn"])
        var badgeRewardPopupsBtn: String? = null,
        @JsonField(name = ["badge_img_poster"])
        var badgeImgPoster: String? = null
) {
    // When true, isInInterval passes any event with a non-null startAt, whatever the current time.
    var isDebugging = false

    // init replaces this object with the stored copy; each record or update method changes it and
    // then persists it.
    var badgeEventSaveInfo: BadgeEventSaveInfo = BadgeEventSaveInfo()

    val purchaseLiveData = MutableLiveData<Boolean>()

    companion object {
        // The key includes the event id, so each event's progress is stored as its own entry.
        private fun getSavedKey(id: String): String {
            return "prefBadgeEventInfo$id"
        }

        val badgeInfoMap = mutableMapOf<String, BadgeEventInfo>()

        fun getActivateEvent(): BadgeEventInfo? {
            // Only the event with the latest startAt is tested, with a null startAt counting as 0.
            // For example, with events starting at 100 and 200 and now at 150, the 200 event wins
            // but is not yet in interval, so the result is null even though the other event is
            // running. An empty map also gives null.
            return badgeInfoMap.toList().maxByOrNull { it.second.startAt ?: 0L }?.second
                    ?.takeIf { it.isInInterval() }
        }

        fun getEvent(id: String?): BadgeEventInfo? {
            // A null id yields null because no null keys can be put in this map.
            return badgeInfoMap[id]
        }

        suspend fun hasShownGuide(context: Context, id: String): Boolean {
            // With no stored entry, "{}" parses to an object with nothing read from storage.
            val saveInfo = PrefsStore.read(context, StorageType.BADGE_TEMPLATE_EVENTS, getSavedKey(id), "{}")
            return Gson().fromJson(saveInfo, BadgeEventSaveInfo::class.java).shownGuideDialog
        }
    }

    private fun preloadGuideDialogImage(context: Context) {
        // These are the same three URLs that checkGuideDialogImageLoaded tests.
        listOf(badgeBgPopups, badgeClosePopups, badgePopupsBtn).forEach {
            // An invalid context skips only the current URL, not the rest of the list.
            if (!Closer.isValidContext(context))
                return@forEach

            val glideRequests = Glide.with(context)
            glideRequests.load(it)
                    .addListener(PreloadListener())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
        }
    }

    private fun save() {
        // An event without an id is not saved, because the storage key needs it.
        val id = id ?: return

        // Each call gets its own scope, which cancels itself once its write is done.
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            // Serialization happens when the coroutine runs, so changes made before then are
            // included.
            val saveInfo = Gson().toJson(badgeEventSaveInfo)
            // prefer the held context, then fall back to the application context
            val context: Context = AppContextHolder.contextRef?.get()
                    ?: ContextProvider.get()
                    ?: PaintingApplication.appContext!!
            PrefsStore.write(context, StorageType.BADGE_TEMPLATE_EVENTS, getSavedKey(id), saveInfo)
            mainScope.cancel()
        }
    }

    fun checkGuideDialogImageLoaded(context: Context, callback: (Boolean) -> Unit) {
        val imageUrlList = listOf(badgeBgPopups, badgeClosePopups, badgePopupsBtn)
        Single.fromCallable {
            // true only when every popup image is already in Glide's cache
            imageUrlList.all { url ->
                try {
                    // get() blocks until the lookup finishes, which is allowed because this runs
                    // on the io scheduler. A cache miss throws and gives false, and all() stops at
                    // the first false.
                    Glide.with(context).downloadOnly().load(url).onlyRetrieveFromCache(true).submit().get()
                    true
                } catch (e: Exception) {
                    false
                }
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loaded -> callback(loaded) }
    }

    fun isEnableCollecting() = false

    fun isFinishedAllTasks(): Boolean {
        // Counts distinct finished ids, so recording the same task twice does not add to the
        // count.
        return badgeEventSaveInfo.finishedTaskIdSet.size >= 6
    }

    fun isFromServer(): Boolean {
        val hardcodedEventKeyList = Event.hardCodedEventList.map { it.key }
        // An id that is not among the hardcoded keys counts as coming from the server.
        return !hardcodedEventKeyList.contains(id)
    }

    fun isInInterval(): Boolean {
        // Converted to seconds to match startAt and endAt.
        val currentTimestamp = Calendar.getInstance().timeInMillis / 1000
        val startAt = startAt ?: return false
        // A null endAt keeps an event in interval from startAt onward; isDebugging
        // bypasses the start and end time, but a null startAt still returns false.
        return (currentTimestamp >= startAt && (endAt?.let { currentTimestamp <= it } ?: true)) || isDebugging
    }

    fun recordShownGuideDialog() {
        if (badgeEventSaveInfo.shownGuideDialog)
            return

        badgeEventSaveInfo.shownGuideDialog = true
        save()
    }

    fun recordTaskDone(taskId: String) {
        badgeEventSaveInfo.finishedTaskIdSet.add(taskId)
        save()
    }

    fun recordUnlockFirstPic() {
        badgeEventSaveInfo.unlockFirstPic = true
        save()
    }

    // save persists only badgeEventSaveInfo; these dates are kept on this object.
    fun updateDate(startAt: Long?, endAt: Long?) {
        this.startAt = startAt
        this.endAt = endAt
        save()
    }

    fun updateTaskIdList(taskIdList: List<String>) {
        badgeEventSaveInfo.taskIdList = taskIdList
        save()
    }

    suspend fun init() {
        try {
            val context: Context = AppContextHolder.contextRef?.get()
                    ?: ContextProvider.get()
                    ?: PaintingApplication.appContext!!
            // A null id throws here; the catch below then leaves the default progress in place.
            val saveInfo = PrefsStore.read(context, StorageType.BADGE_TEMPLATE_EVENTS, getSavedKey(id!!), "{}")
            badgeEventSaveInfo = Gson().fromJson(saveInfo, BadgeEventSaveInfo::class.java)

            // 30 days in seconds
            if (!badgeEventSaveInfo.shownGuideDialog && (startAt ?: 0L) > System.currentTimeMillis() / 1000 - 2592000) {
                // Preloading runs only when the guide has not been shown and startAt is after the
                // cutoff. For example, with now at 3,000,000 the cutoff is 408,000, so startAt
                // 500,000 preloads and 300,000 does not.
                val preloadContext: Context = AppContextHolder.contextRef?.get()
                        ?: ContextProvider.get()
                        ?: PaintingApplication.appContext!!
                preloadGuideDialogImage(preloadContext)
            }
        } catch (e: Exception) {
            // If reading, parsing or starting the preload fails, the method returns without
            // telling the caller.
            return
        }
    }
}
