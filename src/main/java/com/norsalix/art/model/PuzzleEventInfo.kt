/*
 * Holds one puzzle event's configuration, parsed from JSON by LoganSquare (dates, task briefs and
 * many image URLs), together with the player's progress for that event in a PuzzleEventSaveInfo.
 * Progress is stored as Gson JSON in PrefsStore under a key built from the event id. init loads
 * that progress, and every record or finish method changes it in memory and then writes the whole
 * object back through save. The companion map holds the loaded events, and getActivateEvent picks
 * the current one from it. Guide dialog images are preloaded into Glide's disk cache, and
 * checkGuideDialogImageLoaded reports whether all three can be fetched.
 */
package com.norsalix.art.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.ixvonix.lib.AppContextHolder
import com.ixvonix.lib.Closer
import com.ixvonix.lib.ContextProvider
import com.ixvonix.lib.PrefsStore
import com.ixvonix.lib.StorageType
import com.norsalix.art.PaintingApplication
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * As a data class, equals, hashCode and copy cover only the constructor properties, so the
 * progress object and the LiveData declared in the body are left out of comparisons and copies.
 */
@JsonObject
data class PuzzleEventInfo(
    @JsonField(name = ["id"])
    var id: String? = null,
    @JsonField(name = ["type"])
    var type: Int? = EventType.PUZZLE.type,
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
    var resList: List<PaintingTaskBrief> = emptyList(),

    @JsonField(name = ["puzzle_top_bg"])
    var puzzleTopBg: String? = null,
    @JsonField(name = ["puzzle_img_title_date"])
    var puzzleImgTitleDate: String? = null,
    @JsonField(name = ["puzzle_img_desc"])
    var puzzleImgDesc: String? = null,

    @JsonField(name = ["puzzle_bg"])
    var puzzleBg: String? = null,
    @JsonField(name = ["puzzle_bg_area_wallpaper"])
    var puzzleBgAreaWallpaper: String? = null,
    @JsonField(name = ["puzzle_img_border_wallpaper"])
    var puzzleImgBorderWallpaper: String? = null,
    @JsonField(name = ["puzzle_bg_area_square"])
    var puzzleBgAreaSquare: String? = null,
    @JsonField(name = ["puzzle_img_border_square"])
    var puzzleImgBorderSquare: String? = null,
    @JsonField(name = ["puzzle_bg_area"])
    var puzzleBgArea: String? = null,
    @JsonField(name = ["puzzle_img_border_overall"])
    var puzzleImgBorderOverall: String? = null,

    @JsonField(name = ["puzzle_mask_left_1"])
    var puzzleMaskLeft1: String? = null,
    @JsonField(name = ["puzzle_mask_right_1"])
    var puzzleMaskRight1: String? = null,
    @JsonField(name = ["puzzle_mask_left_2"])
    var puzzleMaskLeft2: String? = null,
    @JsonField(name = ["puzzle_mask_right_2"])
    var puzzleMaskRight2: String? = null,
    @JsonField(name = ["puzzle_mask_left_3"])
    var puzzleMaskLeft3: String? = null,
    @JsonField(name = ["puzzle_mask_right_3"])
    var puzzleMaskRight3: String? = null,

    @JsonField(name = ["puzzle_unlock_left_1"])
    var puzzleUnlockLeft1: String? = null,
    @JsonField(name = ["puzzle_unlock_right_1"])
    var puzzleUnlockRight1: String? = null,
    @JsonField(name = ["puzzle_unlock_left_2"])
    var puzzleUnlockLeft2: String? = null,
    @JsonField(name = ["puzzle_unlock_right_2"])
    var puzzleUnlockRight2: String? = null,
    @JsonField(name = ["puzzle_unlock_left_3"])
    var puzzleUnlockLeft3: String? = null,

    @JsonField(name = ["puzzle_color_button_unable"])
    var puzzleColorButtonUnable: String? = null,
    @JsonField(name = ["puzzle_color_button"])
    var puzzleColorButton: String? = null,

    // dialog
    @JsonField(name = ["puzzle_bg_guide_popups"])
    var puzzleBgGuidePopups: String? = null,
    @JsonField(name = ["puzzle_popups_close_icon"])
    var puzzlePopupsCloseIcon: String? = null,
    @JsonField(name = ["puzzle_img_guide_popups"])
    var puzzleImgGuidePopups: String? = null,
    @JsonField(name = ["puzzle_bg_shatter_popups_unlock"])
    var puzzleBgShatterPopupsUnlock: String? = null,
    @JsonField(name = ["puzzle_img_shatter_popups_unlock"])
    var puzzleImgShatterPopupsUnlock: String? = null,

    @JsonField(name = ["puzzle_bg_reward_popups"])
    var puzzleBgRewardPopups: String? = null,
    @JsonField(name = ["puzzle_border_reward_popups"])
    var puzzleBorderRewardPopups: String? = null,
    @JsonField(name = ["puzzle_button_reward_popups"])
    var puzzleButtonRewardPopups: String? = null
) {
    // Starts as a default object and is replaced by init. If a record method runs before init,
    // save writes this default state over whatever progress was stored for the event.
    var puzzleEventSaveInfo: PuzzleEventSaveInfo = PuzzleEventSaveInfo()

    val purchaseLiveData = MutableLiveData<Boolean>()

    // save persists only the progress object, so the new dates live in memory and are not written
    // by this call.
    fun updateDate(startAt: Long?, endAt: Long?) {
        this.startAt = startAt
        this.endAt = endAt
        save()
    }

    // Returns null when resList is empty.
    fun getPosterId(): String? {
        return resList.firstOrNull()?.id
    }

    fun isInInterval(): Boolean {
        // Time is in seconds, the same unit as startAt and endAt. A null endAt keeps an event
        // that has started in interval.
        val now = Calendar.getInstance().timeInMillis / 1000
        // A null startAt means the event is never active, apart from the debugging flag. Example:
        // with startAt 1000 and endAt 2000, now 1500 is true and now 2500 is false.
        val ts = startAt ?: return false
        // The debugging flag makes every event that has a startAt count as active, even one that
        // has not started yet or has ended.
        return (now >= ts && (endAt?.let { now <= it } ?: true)) || EventItem.debuggingAllPuzzleEvent
    }

    // Needs to run before the progress methods are used. A missing key reads as "{}", which gives
    // a save info parsed from an empty object. A null id makes id!! throw, and the catch below
    // then keeps the default save info.
    suspend fun init() {
        try {
            val str = PrefsStore.read(
                AppContextHolder.contextRef?.get() ?: ContextProvider.getContext() ?: PaintingApplication.instance!!,
                StorageType.PUZZLE_TEMPLATE_EVENTS,
                getSavedKey(id!!),
                "{}"
            )
            puzzleEventSaveInfo = Gson().fromJson(str, PuzzleEventSaveInfo::class.java)
            // Preloads only while the guide has not been shown and the event started less than 30
            // days ago: 3600 * 24 * 30 = 2,592,000 seconds. A null startAt becomes 0, so it never
            // qualifies.
            if (!puzzleEventSaveInfo.shownGuideDialog && (startAt ?: 0L) > System.currentTimeMillis() / 1000 - 3600 * 24 * 30) {
                preloadGuideDialogImage(
                    AppContextHolder.contextRef?.get() ?: ContextProvider.getContext() ?: PaintingApplication.instance!!
                )
            }
        } catch (e: Exception) {
            // unreadable saved data keeps the default save info
        }

    }

    fun recordUnlockFirstPic() {
        puzzleEventSaveInfo.unlockFirstPic = true
        save()
    }

    // Writes even when the id was already in the set, unlike recordTaskFinished.
    fun recordTaskDone(taskId: String) {
        puzzleEventSaveInfo.finishedTaskIdSet.add(taskId)
        save()
    }

    fun taskIsDone(taskId: String): Boolean {
        return puzzleEventSaveInfo.finishedTaskIdSet.contains(taskId)
    }

    // Writes once for the whole list, and only if at least one id was new.
    fun recordTaskFinished(list: List<String>) {
        var changed = false
        list.forEach {
            if (!puzzleEventSaveInfo.finishedTaskIdSet.contains(it)) {
                puzzleEventSaveInfo.finishedTaskIdSet.add(it)
                changed = true
            }
        }
        if (changed) {
            save()
        }
    }

    fun updateTaskIdList(taskIdList: List<String>) {
        puzzleEventSaveInfo.taskIdList = taskIdList
        save()
    }

    fun recordShownGuideDialog() {
        // Returns early so that repeated calls do not cause repeated writes.
        if (puzzleEventSaveInfo.shownGuideDialog) {
            return
        }
        puzzleEventSaveInfo.shownGuideDialog = true
        save()
    }

    // Does nothing when id is null. Each call gets its own Main-thread scope, which is cancelled
    // after its single write. The JSON is built inside the coroutine, so it reflects the state
    // when the coroutine runs, not when save was called.
    private fun save() {
        val eventId = id ?: return
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            val json = Gson().toJson(puzzleEventSaveInfo)
            PrefsStore.write(
                AppContextHolder.contextRef?.get() ?: ContextProvider.getContext() ?: PaintingApplication.instance!!,
                StorageType.PUZZLE_TEMPLATE_EVENTS,
                getSavedKey(eventId),
                json
            )
            mainScope.cancel()
        }
    }

    fun isFinishedAllTasks():Boolean{
        // Counts every id in the finished set, including ids that are not in taskIdList.
        return puzzleEventSaveInfo.finishedTaskIdSet.size >= 6
    }

    fun finishAll():Boolean{
        // Returns false without writing when no task list has been recorded through
        // updateTaskIdList.
        if(puzzleEventSaveInfo.taskIdList.isEmpty()) {
            return false
        }
        for (item in puzzleEventSaveInfo.taskIdList) {
            puzzleEventSaveInfo.finishedTaskIdSet.add(item)
        }
        save()
        return true
    }

    fun isFromServer(): Boolean {
        // An event counts as from the server when its id is not one of the keys of
        // Event.hardCodedEventList.
        val hardCodedEvent = Event.hardCodedEventList.map {
            it.key
        }
        return !hardCodedEvent.contains(id)
    }

    // Each URL is skipped when the context is no longer valid. Both listener callbacks return
    // false, so Glide handles failure and success in its usual way.
    private fun preloadGuideDialogImage(context: Context) {
        val urlList = listOf(puzzleBgGuidePopups, puzzlePopupsCloseIcon, puzzleImgGuidePopups)
        for (itemUrl in urlList) {
            if (!Closer.isValidContext(context)) {
                continue
            }
            Glide.with(context).load(itemUrl)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean = false
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
    }

    // The three downloads run one after another on the io scheduler. Any exception from get, such
    // as a failed fetch, reaches onError and gives false on the main thread. The Disposable is not
    // kept, so the callback runs whenever the work ends.
    fun checkGuideDialogImageLoaded(context: Context, callback: (Boolean) -> Unit) {
        val urlList = listOf(puzzleBgGuidePopups, puzzlePopupsCloseIcon, puzzleImgGuidePopups)
        Completable.fromAction {
            // blocks until every guide image is in the disk cache
            for (itemUrl in urlList) {
                Glide.with(context).downloadOnly().load(itemUrl).submit().get()
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {}

                override fun onComplete() {
                    callback(true)
                }

                override fun onError(e: Throwable) {
                    callback(false)
                }
            })
    }

    companion object {

        /**
         * Keyed by event id. getEvent and getActivateEvent read from it.
         */
        val puzzleInfoMap: MutableMap<String, PuzzleEventInfo> = mutableMapOf()

        /**
         * Both the instance reads and writes and hasShownGuide use this key, so they agree on
         * where an event's progress lives.
         */
        private fun getSavedKey(id: String): String {
            return "prefPuzzleEventInfo$id"
        }

        /**
         * Only the event with the latest startAt is considered, with a null startAt taken as 0. If
         * that event is not in its interval, the result is null even when an older event still is.
         * Example: A starts at 100 and is running, B starts at 200 in the future, so B is chosen,
         * fails isInInterval, and null is returned.
         */
        fun getActivateEvent(): PuzzleEventInfo? {
            val eventItem = puzzleInfoMap.toList().maxByOrNull { it.second.startAt ?: 0L }
            return eventItem?.second?.takeIf { it.isInInterval() }
        }

        /**
         * Reads from storage directly, without a loaded instance. Unlike init, this has no catch,
         * so a parse error reaches the caller.
         */
        suspend fun hasShownGuide(context: Context, eventId: String):Boolean{
            val str = PrefsStore.read(context, StorageType.PUZZLE_TEMPLATE_EVENTS, getSavedKey(eventId), "{}")
            return Gson().fromJson(str, PuzzleEventSaveInfo::class.java).shownGuideDialog
        }

        /**
         * A null eventId finds no entry, so the result is null.
         */
        fun getEvent(eventId: String?): PuzzleEventInfo? {
            return puzzleInfoMap[eventId]
        }

    }
}
