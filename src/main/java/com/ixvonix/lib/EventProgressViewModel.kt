/*
 * Chooses which event to recommend and turns its key into a stored value, using saved progress
 * kept in prefs. findEventKey walks the remote-config recommended keys in order and keeps the
 * first one isEventCompleted reports as unfinished. hashEventKey runs that choice and passes the
 * key to safetySaveDataStore. Both fall back to one fixed key when there is no config or an error
 * occurs, and the three LiveData holders are built only on first access.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.norsalix.art.model.CardEventSaveInfo
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.EventItemList
import com.norsalix.art.model.PuzzleEventSaveInfo

class EventProgressViewModel(val appContext: Application) : AndroidViewModel(appContext) {
    val taskDataLazy: kotlin.Lazy<MutableLiveData<Resource<EventItemList>>> = lazy (IndexedSupplier (22))
    val cardDataLazy: kotlin.Lazy<MutableLiveData<List<EventItem>>> = lazy (IndexedSupplier (23))
    val puzzleDataLazy: kotlin.Lazy<MutableLiveData<List<EventItem>>> = lazy (IndexedSupplier (24))

    /**
     * The result depends on remote config and saved progress at the moment of the call, so two
     * calls can yield different values once progress changes.
     */
    suspend fun hashEventKey (): String {
        val eventKey = findEventKey ()
        return safetySaveDataStore.safetySaveDataStore (eventKey)
    }

    // 推荐当前活动key
    suspend fun findEventKey (): String {
        return try {
            val eventRecommendKeys = RemoteConfigManager.getInstance ().getEventRecommendKeys ()

            // 如果服务器没有配置, 使用默认活动
            if (eventRecommendKeys.isEmpty ()) {
                // With nothing configured the fixed key is returned without checking its progress.
                return "tNw9z9He_V"
            }

            // 在结束的活动 和 当前推荐的活动
            // 返回正在进行的活动
            var current = ""
            // Remote-config order decides the winner: for keys [a, b, c] with a finished and b
            // unfinished, b is returned and c is never checked.
            for (e in eventRecommendKeys) {
                if (!isEventCompleted (e)) {
                    current = e
                    break
                }
            }

            // 所有活动都已完成时, 返回第一个
            if (current.isEmpty ()) eventRecommendKeys[0] else current
        } catch (ex: Exception) {
            // Any exception is recorded and yields the same fixed key as an empty config.
            FirebaseCrashlytics.getInstance ().recordException (ex)
            "tNw9z9He_V"
        }
    }

    /**
     * 判断活动是否完成
     *
     * puzzleEvent 任务总数： 拼图的碎片数量
     * cardEvent 任务总数: 卡片的产品数量
     */
    suspend fun isEventCompleted (eventKey: String): Boolean {
        try {
            val context = appContext.applicationContext
            // A puzzle record takes precedence, so a card record under the same key is never read;
            // a null read becomes "" and counts as no record.
            val puzzle = (PrefsStore.read (context, StorageType.PUZZLE_TEMPLATE_EVENTS, ("prefPuzzleEventInfo$eventKey"), null) ?: "")
            if (puzzle.isNotEmpty ()) {
                val obj: PuzzleEventSaveInfo = Gson ().fromJson (puzzle, PuzzleEventSaveInfo::class.java)

                // Uses a fixed threshold of six, so five finished ids give false and six or seven
                // give true.
                val complete = obj.finishedTaskIdSet.size >= 6
                return complete
            } else {
                val card = (PrefsStore.read (appContext.applicationContext, StorageType.CARD_TEMPLATE_EVENTS, ("prefCardEventInfo$eventKey"), null) ?: "")
                if (card.isNotEmpty ()) {
                    val event: CardEventSaveInfo = Gson ().fromJson (card, CardEventSaveInfo::class.java)

                    // An empty taskIdList never counts as done; 3 finished of 3 gives true, 2 of 3
                    // gives false.
                    val complete = event.taskIdList.size > 0 && event.finishedTaskIdList.size >= event.taskIdList.size
                    return complete
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace ()
            FirebaseCrashlytics.getInstance ().recordException (ex)
        }

        // Reached when neither record exists or parsing failed, so an event with no saved progress
        // counts as unfinished and findEventKey would pick it.
        return false
    }
}
