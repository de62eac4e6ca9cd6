/*
 * Holds one card event's server-supplied settings, which are JSON-mapped fields, together with the
 * player's saved progress in cardEventSaveInfo. Every mutator changes that progress object and
 * then calls save(), which writes it as Gson JSON into the CARD_TEMPLATE_EVENTS store under a key
 * built from the event id. init() must run first, because it reads that JSON back, replaces
 * cardEventSaveInfo, may preload guide images and may unlock everything. The companion keeps
 * loaded events in cardInfoMap and picks the active or still-collecting event by latest endAt.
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
import com.ixvonix.lib.Closer
import com.ixvonix.lib.ContextProvider
import com.ixvonix.lib.ExceptionUtils
import com.ixvonix.lib.PreloadListener
import com.ixvonix.lib.PrefsStore
import com.ixvonix.lib.StorageType
import com.ixvonix.lib.firstTaskIds
import com.norsalix.art.PaintingApplication
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.Callable

@JsonObject
data class CardEventInfo(
    @JsonField(name = ["id"]) var id: String? = null,
    @JsonField(name = ["type"]) var type: Int? = EventType.CARD.type,
    @JsonField(name = ["name"]) var name: String? = null,
    @JsonField(name = ["desc"]) var desc: String? = null,
    @JsonField(name = ["banner"]) var banner: String? = null,
    @JsonField(name = ["start_at"]) var startAt: Long? = null,
    @JsonField(name = ["end_at"]) var endAt: Long? = null,
    @JsonField(name = ["wallpaper_num"]) var wallpaperNum: Int = 6,
    @JsonField(name = ["background_six"]) var backgroundSix: String? = null,
    @JsonField(name = ["background_nine"]) var backgroundNine: String? = null,
    @JsonField(name = ["res_list"]) var resList: List<PaintingTaskBrief> = emptyList(),
    @JsonField(name = ["img_title"]) var imgTitle: String? = null,
    @JsonField(name = ["img_time"]) var imgTime: String? = null,
    @JsonField(name = ["img_desc"]) var imgDesc: String? = null,
    @JsonField(name = ["bg_lottery_area_six"]) var bgLotteryAreaSix: String? = null,
    @JsonField(name = ["bg_lottery_area_nine"]) var bgLotteryAreaNine: String? = null,
    @JsonField(name = ["bg_border"]) var bgBorder: String? = null,
    @JsonField(name = ["img_unlock"]) var imgUnlock: String? = null,
    @JsonField(name = ["lottery_mask_layer"]) var lotteryMaskLayer: String? = null,
    @JsonField(name = ["img_lottery_mask"]) var imgLotteryMask: String? = null,
    @JsonField(name = ["img_lottery_popups_title"]) var imgLotteryTitle: String? = null,
    @JsonField(name = ["bg_lottery"]) var bgLottery: String? = null,
    @JsonField(name = ["layer_wallpaper_unlock"]) var layerWallpaperUnlock: String? = null,
    @JsonField(name = ["layer_wallpaper_dynamic"]) var layerWallpaperDynamic: String? = null,
    @JsonField(name = ["layer_wallpaper_popups"]) var layerWallpaperPopups: String? = null,
    @JsonField(name = ["bg_wallpaper_popups"]) var bgWallpaperPopups: String? = null,
    @JsonField(name = ["img_wallpaper_unlock_border"]) var imgWallpaperUnlockBorder: String? = null,
    @JsonField(name = ["img_start_button"]) var imgStartButton: String? = null,
    @JsonField(name = ["img_start_button_unable"]) var imgStartButtonUnable: String? = null,
    @JsonField(name = ["img_start_props"]) var imgStartProps: String? = null,
    @JsonField(name = ["img_start_props_unable"]) var imgStartPropsUnable: String? = null,
    @JsonField(name = ["img_get_more"]) var imgGetMore: String? = null,
    @JsonField(name = ["img_get_more_unable"]) var imgGetMoreUnable: String? = null,
    @JsonField(name = ["img_buy_button"]) var imgBuyButton: String? = null,
    @JsonField(name = ["img_buy_button_unable"]) var imgBuyButtonUnable: String? = null,
    @JsonField(name = ["float_button_text_color"]) var floatButtonTextColor: String? = null,
    @JsonField(name = ["top_props_icon"]) var topPropsIcon: String? = null,
    @JsonField(name = ["top_gather_props_icon"]) var topGatherPropsIcon: String? = null,
    @JsonField(name = ["popups_close_icon"]) var popupsCloseIcon: String? = null,
    @JsonField(name = ["bg_guide_popups"]) var bgGuidePopups: String? = null,
    @JsonField(name = ["icon_guide_popups_button"]) var iconGuidePopupsButton: String? = null,
    @JsonField(name = ["bg_ad_popups"]) var bgAdPopups: String? = null,
    @JsonField(name = ["icon_ad_popups_button"])
    var iconAdPopupsButton: String? = null,
    @JsonField(name = ["lottery_props_num"])
    var lotteryPropsNum: Int = 0,
    @JsonField(name = ["guide_free_props_num"]) var guideFreePropsNum: Int = 0,
    @JsonField(name = ["ad_free_props_num"]) var adFreePropsNum: Int = 0,
    @JsonField(name = ["props_desc"]) var propsDesc: String? = null,
) {
    // Progress state read and written by every mutator below; init() replaces it wholesale, so
    // changes made before init() runs are overwritten by the stored copy.
    var cardEventSaveInfo = CardEventSaveInfo()

    fun addItem(count: Int = 1) {
        cardEventSaveInfo.itemCount += count
        save()
    }

    // Spends exactly lotteryPropsNum items or nothing: with itemCount 5 and lotteryPropsNum 3 the
    // count drops to 2, and a second call sees 2 < 3 and returns without saving.
    fun consumeItem() {
        if (cardEventSaveInfo.itemCount < lotteryPropsNum) {
            return
        }
        cardEventSaveInfo.itemCount -= lotteryPropsNum
        save()
    }

    fun updateDate(startAt: Long?, endAt: Long?) {
        this.startAt = startAt
        this.endAt = endAt
        save()
    }

    fun isEnableCollecting(): Boolean {
        return false
    }

    // Grants guideFreePropsNum items only the first time; the shownGuideDialog flag makes later
    // calls no-ops, so the bonus cannot be collected twice.
    fun recordShownGuideDialog() {
        if (cardEventSaveInfo.shownGuideDialog) {
            return
        }
        cardEventSaveInfo.itemCount += guideFreePropsNum
        cardEventSaveInfo.shownGuideDialog = true
        save()
    }

    // Warms Glide's disk cache with the three guide-dialog images so that
    // checkGuideDialogImageLoaded can find them quickly; the context is checked for each URL
    // before each request.
    private fun preloadGuideDialogImage(context: Context) {
        listOf(bgGuidePopups, popupsCloseIcon, iconGuidePopupsButton).forEach { url ->
            if (Closer.isValidContext(context)) {
                Glide.with(context)
                    .load(url)
                    .addListener(PreloadListener(0))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        }
    }

    // Calls callback on the main thread only after every non-null guide image has been fetched; if
    // any load throws, the error handler discards it and callback is never invoked.
    fun checkGuideDialogImageLoaded(context: Context, callback: () -> Unit) {
        val urls = listOf(bgGuidePopups, popupsCloseIcon, iconGuidePopupsButton)
        // loads the images on a worker thread, the result is delivered on the main thread
        val single = Single.fromCallable(Callable {
            // Glide's submit().get() blocks until the image is ready, which is why this runs on
            // the io scheduler rather than the caller's thread.
            urls.mapNotNull {
                Glide.with(context)
                    .load(it)
                    .submit()
                    .get()
            }
        }).subscribeOn(Schedulers.io())
        val mainScheduler = AndroidSchedulers.mainThread()
        try {
            single.observeOn(mainScheduler).subscribe({ _ -> callback() }, { _ -> })
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ExceptionUtils.wrap(
                e, e, "Actually not, but can't pass out an exception otherwise...", e
            )
        }
    }

    fun recordShownVideoDialog() {
        cardEventSaveInfo.shownVideoDialog = true
        save()
    }

    fun updateTaskIdList(taskIdList: List<String>) {
        cardEventSaveInfo.taskIdList = taskIdList
        save()
    }

    // Ignores duplicates so that finishedTaskIdList stays a set of distinct ids, which the size
    // comparison in isAllFinished relies on.
    fun recordTaskFinished(id: String) {
        if (cardEventSaveInfo.finishedTaskIdList.contains(id)) {
            return
        }
        cardEventSaveInfo.finishedTaskIdList.add(id)
        save()
    }

    // Saves at most once for the whole batch, and only if at least one new id was added.
    fun recordTaskFinished(list: List<String>) {
        var changed = false
        list.forEach {
            if (!cardEventSaveInfo.finishedTaskIdList.contains(it)) {
                cardEventSaveInfo.finishedTaskIdList.add(it)
                changed = true
            }
        }
        if (changed) {
            save()
        }
    }

    // Compares only the counts of the two lists, so with taskIdList [a, b] it returns true once
    // any two distinct ids are recorded as finished; an empty taskIdList always yields false.
    fun isAllFinished(): Boolean {
        if (cardEventSaveInfo.taskIdList.isEmpty()) {
            return false
        }
        return cardEventSaveInfo.finishedTaskIdList.size >= cardEventSaveInfo.taskIdList.size
    }

    fun isAllUnlocked(): Boolean {
        if (cardEventSaveInfo.taskIdList.isEmpty()) {
            return false
        }
        return cardEventSaveInfo.unlockedTaskIdList.size >= cardEventSaveInfo.taskIdList.size
    }

    // Marks every task id as both finished and unlocked, skipping ids already present; returns
    // false without saving when there are no task ids.
    fun finishAll(): Boolean {
        if (cardEventSaveInfo.taskIdList.isEmpty()) {
            return false
        }
        cardEventSaveInfo.taskIdList.forEach {
            if (!cardEventSaveInfo.finishedTaskIdList.contains(it)) {
                cardEventSaveInfo.finishedTaskIdList.add(it)
            }
            if (!cardEventSaveInfo.unlockedTaskIdList.contains(it)) {
                cardEventSaveInfo.unlockedTaskIdList.add(it)
            }
        }
        save()
        return true
    }

    fun recordTaskUnlocked(id: String) {
        if (cardEventSaveInfo.unlockedTaskIdList.contains(id)) {
            return
        }
        cardEventSaveInfo.unlockedTaskIdList.add(id)
        save()
    }

    fun recordTaskUnlocked(idList: List<String>) {
        var changed = false
        idList.forEach {
            if (!cardEventSaveInfo.unlockedTaskIdList.contains(it)) {
                cardEventSaveInfo.unlockedTaskIdList.add(it)
                changed = true
            }
        }
        if (changed) {
            save()
        }
    }

    // Unlike finishAll, this saves and notifies even when taskIdList is empty, and it posts true
    // to purchaseLiveData so that observers can react.
    fun unlockAll() {
        cardEventSaveInfo.taskIdList.forEach {
            if (!cardEventSaveInfo.unlockedTaskIdList.contains(it)) {
                cardEventSaveInfo.unlockedTaskIdList.add(it)
            }
        }
        save()
        purchaseLiveData.postValue(true)
    }

    // Returns silently when id is null, so nothing can be persisted until an id is set.
    fun save() {
        val eventId = id ?: return
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            // The JSON is built when the coroutine runs on the main thread, not at call time, so
            // it captures any changes made in between.
            val data = Gson().toJson(cardEventSaveInfo)
            PrefsStore.write(
                AppContextHolder.contextRef?.get() ?: ContextProvider.get() ?: PaintingApplication.appContext!!,
                StorageType.CARD_TEMPLATE_EVENTS,
                getSavedKey(eventId),
                data
            )
            // Each call creates its own scope and cancels it after the single write, so no scope
            // outlives the save.
            mainScope.cancel()
        }
    }

    // Any exception, including the one from id!! when id is null, is swallowed; cardEventSaveInfo
    // then keeps whatever value it had when the failure occurred.
    suspend fun init() {
        try {
            // A missing entry reads as "{}", which Gson turns into a CardEventSaveInfo with its
            // default values.
            PrefsStore.read(
                AppContextHolder.contextRef?.get() ?: ContextProvider.get() ?: PaintingApplication.appContext!!,
                StorageType.CARD_TEMPLATE_EVENTS,
                getSavedKey(id!!),
                "{}"
            )
                .let {
                    Gson().fromJson(it, CardEventSaveInfo::class.java)
                }
                .let {
                    cardEventSaveInfo = it
                }
            // guide images are preloaded only for events started within the last 30 days
            if (!cardEventSaveInfo.shownGuideDialog && (startAt ?: 0L) > System.currentTimeMillis() / 1000 - 30 * 24 * 3600) {
                preloadGuideDialogImage(
                    AppContextHolder.contextRef?.get() ?: ContextProvider.get() ?: PaintingApplication.appContext!!
                )
            }
            // If this event's id appears among the ids that firstTaskIds returns from the observed
            // store data, every task is unlocked through unlockAll, which also saves and posts to
            // purchaseLiveData.
            val unlockedGuideEvents = PrefsStore.observe(
                AppContextHolder.contextRef?.get() ?: ContextProvider.get() ?: PaintingApplication.appContext!!,
                StorageType.CARD_TEMPLATE_EVENTS
            )
                .data
                .firstTaskIds()
            if (unlockedGuideEvents.contains(id)) {
                unlockAll()
            }
        } catch (ignore: Exception) {
        }
    }

    // The debugging key bypasses the dates; otherwise both bounds are inclusive seconds, so with
    // startAt 100 and endAt 200 a current time of 200 is inside and 201 is not, and a missing
    // bound means outside.
    fun isInInterval(): Boolean {
        if (EventItem.debuggingCardEventKey == id) {
            // Always valid once it's activated
            return true
        }
        val current = Calendar.getInstance().timeInMillis / 1000
        if (null != startAt && null != endAt) {
            if (startAt!! > current || current > endAt!!) {
                return false
            }
            return true
        }
        return false
    }

    // postValue lets unlockAll notify observers from any thread; the value is delivered on the
    // main thread.
    val purchaseLiveData = MutableLiveData<Boolean>()

    companion object {
        // Insertion-ordered, so when several events share the same endAt, maxByOrNull returns the
        // one inserted first.
        val cardInfoMap: MutableMap<String, CardEventInfo> = linkedMapOf()

        // The store key is the fixed prefix followed by the event id, shared by save, init and
        // hasShownGuide.
        private fun getSavedKey(id: String) = "prefCardEventInfo$id"

        fun getEvent(id: String?) = if (null == id) {
            null
        } else {
            cardInfoMap[id]
        }

        // Only the event with the latest endAt is considered, with null treated as 0; if that
        // event is outside its interval the result is null, even when another event in the map is
        // inside its own.
        val activateEvent: CardEventInfo?
            get() = cardInfoMap.toList().maxByOrNull { it.second.endAt ?: 0L }
                ?.second
                ?.takeIf(CardEventInfo::isInInterval)

        // An event with an empty taskIdList counts as not all unlocked, so it stays a candidate
        // here.
        val lastCollectingEvent: CardEventInfo?
            get() = cardInfoMap.toList()
                .filter { !it.second.isAllUnlocked() }
                .maxByOrNull { it.second.endAt ?: 0L }
                ?.second

        // Reads the stored flag directly, so it works for an event that has not been loaded into
        // cardInfoMap or initialised; a missing entry reads as false.
        suspend fun hasShownGuide(context: Context, id: String): Boolean {
            var shown = false
            PrefsStore.read(context, StorageType.CARD_TEMPLATE_EVENTS, getSavedKey(id), "{}")
                .let {
                    Gson().fromJson(it, CardEventSaveInfo::class.java)
                }
                .let {
                    shown = it.shownGuideDialog
                }
            return shown
        }
    }
}
