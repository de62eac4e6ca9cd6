/*
 * Runs as a background job that decides whether to post a local promotional notification, and
 * posts it if so. Each run first requires at least an hour since the last recorded push. It then
 * matches the current hour and minute, plus the stored last-launch timestamp, against four
 * LaunchWindow slots. On a match it picks content: a fixed in-progress message, or a random entry
 * parsed from the remote-config JSON, or a fixed fallback. It then builds the tap intent, posts
 * the notification from a background coroutine, logs analytics and stores the push time. Every run
 * ends by notifying PaintingTaskManager and returning success.
 */
package com.norsalix.art.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.CollectionUtils2
import com.ixvonix.lib.EventTracker2
import com.ixvonix.lib.LaunchWindow
import com.ixvonix.lib.Logger2
import com.ixvonix.lib.PaintingTaskManager
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.PromoNotifier
import com.ixvonix.lib.PushData
import com.ixvonix.lib.PushWindow
import com.norsalix.art.activity.SplashActivity
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class LocalPushWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        @JvmField
        val oneHourMillis: Int = TimeUnit.HOURS.toMillis(1L).toInt()

        @JvmField
        val pushDataList = ArrayList<PushData>()

        /**
         * Starts false; while false, the coroutine skips the banner download and passes a null
         * bitmap to PromoNotifier.
         */
        @JvmField
        var enabled = false

        @JvmStatic
        @Throws(JSONException::class)
        fun getStringOrNull(key: String, jsonObject: JSONObject): String? {
            return if (jsonObject.has(key)) {
                jsonObject.getString(key)
            } else {
                null
            }
        }
    }

    override fun doWork(): Result {
        Logger2.log("LocalPushWorker", "doWork run")
        val now = System.currentTimeMillis()
        // Milliseconds since the last stored push, used as the throttle below.
        val lastNotificationTime = now - Prefs.getLong(applicationContext, "prefAppLastLocalPushTimestamp")
        val notificationWindow: PushWindow?
        if (lastNotificationTime >= oneHourMillis) {
            val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            val minute = Calendar.getInstance()[Calendar.MINUTE]
            val lastOpenTimestamp = Prefs.getPreferences().getLong("prefAppLastLaunchTimestamp", 0)
            // Each slot needs an exact minute, so a run at 12:01 matches nothing; the window must
            // also accept the last-launch timestamp. Branches are tried in order and the first
            // match wins.
            if (hour == 12 && minute == 0 && LaunchWindow.ALL_USERS.matches(lastOpenTimestamp)) {
                Logger2.log("LocalPushWorker", "Check to show notification: all user")
                notificationWindow = LaunchWindow.ALL_USERS
            } else if (hour == 21 && minute == 0 && LaunchWindow.INACTIVE_3_DAYS.matches(lastOpenTimestamp)) {
                Logger2.log("LocalPushWorker", "Check to show notification: inactive 3 days")
                notificationWindow = LaunchWindow.INACTIVE_3_DAYS
            } else if (hour == 9 && minute == 0 && LaunchWindow.INACTIVE_5_DAYS.matches(lastOpenTimestamp)) {
                Logger2.log("LocalPushWorker", "Check to show notification: inactive 5 days")
                notificationWindow = LaunchWindow.INACTIVE_5_DAYS
            } else if (hour == 21 && minute == 30 && LaunchWindow.IN_PROGRESS.matches(lastOpenTimestamp)) {
                Logger2.log("LocalPushWorker", "Check to show notification: in progress")
                notificationWindow = LaunchWindow.IN_PROGRESS
            } else {
                Logger2.log("LocalPushWorker", "Check to show notification: others")
                notificationWindow = null
            }
        } else {
            notificationWindow = null
        }

        if (notificationWindow != null) {
            Logger2.log("LocalPushWorker", "showNotification ${notificationWindow.typeName()}")
            // The in-progress slot skips remote config entirely and uses fixed text with key
            // "local" and no banner.
            val toBePushed: PushData = if (notificationWindow == LaunchWindow.IN_PROGRESS) {
                PushData(
                    "\uD83D\uDC48\uD83D\uDC48" + "You have pictures in progress",
                    "Color it, you will relax \uD83D\uDC8B\uD83D\uDC8B\uD83D\uDC8B",
                    "local",
                    null
                )
            } else {
                pushDataList.clear()
                val remoteConfig = FirebaseRemoteConfigManager.getInstance()
                // The cast needs a String default registered under the same key in the manager's
                // default values.
                val data = remoteConfig.getString(
                    "local_push_data_list",
                    remoteConfig.defaultValues["local_push_data_list"] as String)
                // Empty data is only reported here; parsing still runs, and if JSONObject rejects
                // it the parser's catch leaves the list empty, so the fallback below is used.
                if (TextUtils.isEmpty(data)) {
                    val hostException = RuntimeException("Local push list data is empty")
                    PaintingTaskManager.reportNonFatal(hostException)
                }
                var language = "en"
                try {
                    // A language code such as "fr" becomes the first key looked up in each title
                    // and sub_title map.
                    language = Locale.getDefault().language
                } catch (e: Exception) {
                }
                parsePushData(data, language, pushDataList)
                if (pushDataList.isEmpty()) {
                    // Fallback when no remote entry survived parsing: key "5", no banner.
                    PushData(
                        "\uD83D\uDE3BClaim the New pictures!!\u2764\uFE0F",
                        "Complete your amazing artwork right now!\uD83C\uDF08",
                        "5",
                        null
                    )
                } else {
                    // The upper bound is exclusive, so a list of size 3 yields an index from 0 to
                    // 2.
                    var randomIndex = Random.nextInt(0, pushDataList.size)
                    // keep the index inside the list bounds
                    if (randomIndex < 0) {
                        randomIndex = 0
                    } else if (randomIndex >= pushDataList.size) {
                        randomIndex = pushDataList.size - 1
                    }
                    Logger2.log("LocalPushWorker", "getRandomPushData index = $randomIndex")
                    CollectionUtils2.getOrNull(pushDataList, randomIndex)
                        ?: PushData(
                            "\uD83D\uDE3BClaim the New pictures!!\u2764\uFE0F",
                            "Complete your amazing artwork right now!\uD83C\uDF08",
                            "5",
                            null
                        )
                }
            }
            val title = toBePushed.title
            val message = toBePushed.body
            Logger2.log("LocalPushWorker", "toBePushed $title $message ${toBePushed.banner}")
            val stringParam = toBePushed.key
            Logger2.log("LocalPushWorker", "show $stringParam")
            // Null title or body becomes an empty string before display.
            val realTitle = title ?: ""
            val realMessage = message ?: ""
            val intent = Intent(applicationContext, SplashActivity::class.java)
            // The extra is the key and the window type joined by a space, for example "local" plus
            // the in-progress type name; a null key is concatenated as "null".
            intent.putExtra(
                "EXTRA_LOCAL_PUSH_INFO",
                stringParam
                        + " "
                        + notificationWindow.typeName()
            )
            // Request code 0 with FLAG_UPDATE_CURRENT means every push reuses one PendingIntent,
            // and its extras are replaced by the newest push. FLAG_IMMUTABLE is required on API 31
            // and above.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            var bannerBitmap: Bitmap? = null
            var notificationTitle: String? = null
            var notificationMessage: String? = null
            // The scope has its own Job and is not tied to the worker, so doWork returns success
            // without waiting for it. The notification may therefore appear after the work has
            // finished. Glide's submit().get() blocks, which is why this runs on Dispatchers.IO.
            CoroutineScope(Job()).launch(Dispatchers.IO) {
                if (enabled && !TextUtils.isEmpty(toBePushed.banner)) {
                    try {
                        bannerBitmap = Glide.with(applicationContext).asBitmap().load(toBePushed.banner).submit().get()
                    } catch (e: Exception) {
                        Logger2.log("LocalPushWorker", "banner load failed " + e.message)
                    }
                }
                notificationTitle = realTitle
                notificationMessage = realMessage
                PromoNotifier.show(
                    applicationContext,
                    notificationTitle,
                    notificationMessage,
                    pendingIntent,
                    bannerBitmap,
                    notificationWindow
                )
            }
            // Analytics are logged right after the coroutine is launched, whether or not the
            // notification is actually displayed.
            if (notificationWindow == LaunchWindow.IN_PROGRESS) {
                AnalyticsLogger.logEvent("InProgress_AutoPush_show")
            } else {
                AnalyticsLogger.logEvent(Bundle().also {
                    it.putString("type", stringParam ?: "not set")
                    // Maps the window to a short label; any other window gets an empty string.
                    it.putString(
                        "user",
                        if (notificationWindow == LaunchWindow.ALL_USERS) {
                            "all"
                        } else if (notificationWindow == LaunchWindow.INACTIVE_3_DAYS) {
                            "3day"
                        } else if (notificationWindow == LaunchWindow.INACTIVE_5_DAYS) {
                            "5day"
                        } else {
                            ""
                        }
                    )
                    it.putString("MANUFACTURER", Build.MANUFACTURER)
                    it.putString("SDK_INT", Build.VERSION.SDK_INT.toString())
                }, "LocalPush_show")
            }
            // Time of the push, stored for the one-hour throttle at the top of doWork.
            val pushTimestamp = System.currentTimeMillis()
            // Below API 26 the timestamp goes through Prefs; from 26 it is written straight to
            // "misc_prefs". The check above reads it back through Prefs.getLong.
            if (Build.VERSION.SDK_INT < 26) {
                Prefs.putLong(applicationContext, "prefAppLastLocalPushTimestamp", pushTimestamp)
            } else {
                val sharedPreferences = applicationContext.applicationContext
                    .getSharedPreferences("misc_prefs", 0)
                val editor: SharedPreferences.Editor = sharedPreferences.edit()
                editor.putLong("prefAppLastLocalPushTimestamp", pushTimestamp)
                editor.apply()
            }
            EventTracker2.record(applicationContext, "type_shared_preference")
        }
        // Called on every run, including runs that posted nothing.
        PaintingTaskManager.onLocalPushWorkFinished(applicationContext)
        Logger2.log("LocalPushWorker", "doWork finished")
        return Result.success()
    }

    /**
     * Expects {"to_push":{"data":[{item_key, banner, title:{lang:text}, sub_title:{lang:text}}]}}.
     * If to_push or data is missing, it returns quietly and leaves the list unchanged.
     */
    private fun parsePushData(pushData: String?, language: String, pushDataList: ArrayList<PushData>) {
        val jsonObject: JSONObject?
        try {
            val localPushDataList = JSONObject(pushData)
            jsonObject = if (localPushDataList.has("to_push")) {
                localPushDataList.getJSONObject("to_push")
            } else {
                null
            }

            if (jsonObject == null) {
                return
            }

            val jsonArray: JSONArray? = if (jsonObject.has("data")) {
                jsonObject.getJSONArray("data")
            } else {
                null
            }
            if (jsonArray == null) {
                return
            }
            // Walks the array from the end and inserts each item at index 0, so the final order
            // matches the array. For [A,B,C], C is added first, then B gives [B,C], then A gives
            // [A,B,C].
            var i = jsonArray.length() - 1
            while (i > -1) {
                val jSONItem = jsonArray.getJSONObject(i)
                if (jSONItem != null) {
                    val itemKey = getStringOrNull("item_key", jSONItem)
                    val banner = getStringOrNull("banner", jSONItem)

                    // If title or sub_title is present but not an object, getJSONObject throws,
                    // and the catch below ends the whole parse. Items already added, which are the
                    // ones later in the array, stay in the list.
                    val jSONTitle = if (jSONItem.has("title")) {
                        jSONItem.getJSONObject("title")
                    } else {
                        null
                    }
                    val jSONSubTitle = if (jSONItem.has("sub_title")) {
                        jSONItem.getJSONObject("sub_title")
                    } else {
                        null
                    }

                    var title: String? = null
                    if (jSONTitle != null) {
                        // 优先使用本地语言
                        title = getStringOrNull(language, jSONTitle)
                        // 没有的话，使用 en
                        if (TextUtils.isEmpty(title)) {
                            title = getStringOrNull("en", jSONTitle)
                        }
                    }

                    var subTitle: String? = null
                    if (jSONSubTitle != null) {
                        // 优先使用本地语言
                        subTitle = getStringOrNull(language, jSONSubTitle)
                        // 没有的话，使用 en
                        if (TextUtils.isEmpty(subTitle)) {
                            subTitle = getStringOrNull("en", jSONSubTitle)
                        }
                    }
                    // An item is kept only when its key, banner, title and subtitle are all
                    // non-empty; otherwise it is dropped without a report.
                    if (!TextUtils.isEmpty(itemKey) && !TextUtils.isEmpty(banner) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(subTitle)) {
                        pushDataList.add(0, PushData(title, subTitle, itemKey, banner))
                    }
                }
                i--
            }
        } catch (e: JSONException) {
            Logger2.log("LocalPushWorker", "JSONException " + e.message)
            val hostException = RuntimeException("Local push parse json exception, " + e.message)
            PaintingTaskManager.reportNonFatal(hostException)
        }
    }
}
