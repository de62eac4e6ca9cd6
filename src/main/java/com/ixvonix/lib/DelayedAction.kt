/*
 * Wraps many small deferred tasks in one no-argument function object, picking the task by an
 * integer selector fixed at construction. Each branch casts the stored target to the type that
 * branch expects and either returns a value or runs a side effect and returns Unit. The object
 * keeps no state beyond target and selector, so every invoke runs its branch afresh. Selectors
 * outside 0 to 28 fall through to the final branch.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.RectF
import android.os.LocaleList
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.room.SharedSQLiteStatement
import com.bluelinelabs.logansquare.LoganSquare
import com.google.firebase.analytics.FirebaseAnalytics
import com.renlarix.sdk.RenlaRixBannerAd
import com.renlarix.sdk.RenlaRixInterstitialAd
import com.renlarix.sdk.RenlaRixOmniAd
import com.renlarix.sdk.RenlaRixRewardedAd
import com.renlarix.sdk.vast.VastAdRenderer
import com.moloco.sdk.internal.MolocoLogger
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.AchievementFinishActivity
import com.norsalix.art.activity.FeedbackActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.activity.ThemeDetailActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Callable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * The target must match the type the selector's branch casts to, or invoke throws
 * ClassCastException.
 */
class DelayedAction(val target: Any?, val selector: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        when (selector) {
            0 -> {
                (target as AchievementFinishActivity).finish()
                return Unit
            }
            1 -> {
                return GH0.A(target as Array<Any?>)
            }
            2 -> {
                // Room's DriverWrapper is a protected inner class: its open is reached by reflection.
                return HiddenMembers.call(target!!, "open", ":memory:")
            }
            3 -> {
                throw UninitializedPropertyAccessException(
                    "lateinit property buyCouponFloatButtonIV has not been initialized"
                )
            }
            4 -> {
                // Any exception here is logged and turned into an empty JSONObject, so callers get
                // an object even when the config value is missing, is not JSON, or lacks the
                // chosen section.
                val jsonObject: JSONObject = try {
                    // users below the threshold get the "new_user" section of the config
                    val isNewUser = PaintingApplication.userAge() < 24
                    val config = RemoteConfigManager.getInstance()
                    val value = config.getStringValue(
                        "event_guidedialog_show",
                        config.defaultValues["event_guidedialog_show"] as String,
                    )
                    JSONObject(value).getJSONObject(if (isNewUser) "new_user" else "old_user")
                } catch (e: Exception) {
                    CrashReporter.logException(e)
                    JSONObject()
                }
                return jsonObject
            }
            5 -> {
                val localeList = LocaleList(Locale.ENGLISH)
                val feedbackActivity: FeedbackActivity = target as FeedbackActivity
                val configuration: Configuration = feedbackActivity.resources.configuration
                configuration.setLocales(localeList)
                // The title is built from a context carrying the English locale, so app_name
                // resolves from English resources whatever the device language is, giving "<name>
                // Feedback".
                val appName = feedbackActivity.createConfigurationContext(configuration)
                    .getString(R.string.app_name)
                return String.format("%s Feedback", appName)
            }
            6 -> {
                val listLongPressDialog: ListLongPressDialog = target as ListLongPressDialog
                // If dataSource is null nothing is called; otherwise it receives a fresh empty
                // brief with false.
                listLongPressDialog.dataSource?.onBriefChanged(PaintingTaskBrief(), false)
                return Unit
            }
            7 -> {
                return RenlaRixBannerAd.c(target as RenlaRixBannerAd)
            }
            8 -> {
                return RenlaRixInterstitialAd.d(target as RenlaRixInterstitialAd)
            }
            9 -> {
                return RenlaRixOmniAd.f(target as RenlaRixOmniAd)
            }
            10 -> {
                return RenlaRixRewardedAd.c(target as RenlaRixRewardedAd)
            }
            11 -> {
                // The animator is only configured here, not started: once the caller starts it, it
                // waits 1000 ms, then runs once from 0 to 1 over 300 ms, feeding each frame to the
                // listener built with the host and 7.
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                val animationHost: NativeBannerEffect = target as NativeBannerEffect
                animator.addUpdateListener(OvalUpdateListener(animationHost, 7))
                animator.repeatCount = 0
                animator.startDelay = 1000L
                animator.duration = 300L
                return animator
            }
            12 -> {
                val context: Context = (target as NewsRewardHelper).context
                val sharedPreferences: SharedPreferences = context.applicationContext
                    .getSharedPreferences("misc_prefs", 0)
                val string = sharedPreferences.getString("prefNewsGetRewardList", "")
                // The stored value is a JSON array of strings, which LoganSquare parses before it
                // is returned as an ArrayList.
                val list = LoganSquare.parseList(string ?: "[]", String::class.java)
                return list as ArrayList<String?>
            }
            13 -> {
                val dailyBadgeFragment: DailyBadgeFragment = target as DailyBadgeFragment
                return ObserverHandler(dailyBadgeFragment, 2)
            }
            14 -> {
                return FirebaseAnalytics.getInstance(target as PaintingApplication)
            }
            15 -> {
                // neither built PaintingTaskCallback has a no-argument invoke: the callback is run
                // as a function
                (target as () -> Any?).invoke()
                return Unit
            }
            16 -> {
                val paintingTaskListFragment: PaintingTaskListFragment =
                    target as PaintingTaskListFragment
                var model: PaintingTaskListModel? = null
                // requireActivity throws if the fragment is not attached; otherwise the result
                // stays null unless the activity is alive and is a PaintingTaskListActivity.
                if (ActivityUtils.isAlive(paintingTaskListFragment.requireActivity())) {
                    val activity =
                        paintingTaskListFragment.requireActivity() as? PaintingTaskListActivity
                    if (activity != null) {
                        model = activity.paintingTaskListModel
                    }
                }
                return model
            }
            17 -> {
                val progressImageView: android.view.View = target as android.view.View
                val centerX = progressImageView.width / 2.0f
                val centerY = progressImageView.height / 2.0f
                // The smallest half-dimension gives the largest square centred in the view. For
                // example, a 200 by 100 view gives centre (100, 50), radius 50 and the rect (50,
                // 0, 150, 100).
                val radius = centerX.coerceAtMost(centerY)
                return RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
            }
            18 -> {
                val callable: Callable<*> = target as Callable<*>
                // Whatever call throws is passed on to the caller of invoke.
                return callable.call()
            }
            19 -> {
                (target as DeferredTask).execute()
                return Unit
            }
            20 -> {
                val searchResultAdapter: SearchResultAdapter = target as SearchResultAdapter
                val itemCount = searchResultAdapter.itemCount
                // Only positions whose view type is 3 are refreshed, each with its own
                // notifyItemChanged, so other rows are left alone.
                for (i in 0 until itemCount) {
                    if (searchResultAdapter.getItemViewType(i) == 3) {
                        searchResultAdapter.notifyItemChanged(i)
                    }
                }
                return Unit
            }
            21 -> {
                // Returns the target itself, unchanged.
                return target
            }
            22 -> {
                val s: SharedSQLiteStatement = target as SharedSQLiteStatement
                // the statement's lazy: Room's private createNewStatement
                return HiddenMembers.call(s, "createNewStatement")
            }
            23 -> {
                (target as RecommendListDialog.Companion).isShowing = false
                return Unit
            }
            24 -> {
                val themeId = (target as ThemeDetailActivity).themeId
                val themeStates = StatsHolder.themeImageLists
                // The first request for a theme creates and stores its state; later requests call
                // reload(false) on the stored state before handing back the same LiveData.
                val state = themeStates[themeId]
                val liveData: MutableLiveData<*>
                if (state != null) {
                    state.reload(false)
                    liveData = state.reloadRequest
                } else {
                    val created = TaskListEntry(themeId)
                    themeStates[themeId] = created
                    liveData = created.reloadRequest
                }
                return liveData
            }
            25 -> {
                return VastAdRenderer.a(target as VastAdRenderer)
            }
            26 -> {
                val settings = target as com.moloco.sdk.internal.d
                var value: String? = null
                try {
                    val property = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String::class.java)
                        .invoke(null, "debug.moloco.internal_logging") as String
                    // An empty property value leaves value null.
                    if (!TextUtils.isEmpty(property)) {
                        value = property
                    }
                } catch (e: Exception) {
                    // property unavailable: internal logging stays off
                }
                // parseBoolean yields true only for "true" in any letter case, so a missing, empty
                // or unreadable property leaves the flag false.
                settings.a = java.lang.Boolean.parseBoolean(value)
                return Unit
            }
            27 -> {
                return (target as com.moloco.sdk.internal.g).a.k()
            }
            28 -> {
                val json = target as String?
                var session: com.moloco.sdk.internal.ilrd.n? = null
                // A null input, or a string that fails to decode, gives a null session; decode
                // failures are logged but not rethrown.
                if (json != null) {
                    try {
                        session = Json.decodeFromString<com.moloco.sdk.internal.ilrd.n>(json)
                    } catch (e: Exception) {
                        MolocoLogger.error(
                            "IlrdActiveSession",
                            "Error deserializing session data",
                            e,
                        )
                    }
                }
                return session
            }
            else -> {
                // Handles every selector not matched above, including negative ones.
                return (target as com.moloco.sdk.internal.ortb.model.c).e().i()
            }
        }
    }
}
