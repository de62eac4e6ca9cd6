/*
 * Serves the app's tunable settings. Each getter resolves a key in a fixed order: first a value
 * forced in the misc_prefs preferences under the key prefixed prefFirebaseForceValue_, then the
 * remote config client when it reports a non-zero source for the key, and otherwise the
 * defaultValues map that init fills and hands to the client. Many settings are JSON strings, which
 * the getters parse into pairs, key lists, ad controllers or Gson models; a parse failure is
 * reported and replaced by a fixed fallback. init registers the defaults and starts a fetch,
 * commit starts later fetches at most once per minimum interval, and loadAdOrderConfigs turns
 * mediation-order JSON into ad unit lists on placements. getLongValue and getAdController remember
 * each key's last value in lastValues and zero shared ad counters when a frequency setting
 * changes.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.bluelinelabs.logansquare.LoganSquare
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.TaskListConfigInfo
import com.norsalix.art.utils.FirebaseRemoteConfigManager.AdController
import com.ixvonix.lib.ActivityTracker as ActivityContexts
import com.ixvonix.lib.AdPlacement as AdSlot
import com.ixvonix.lib.AdPlacements as AdSpaceConfig
import com.ixvonix.lib.AdUnit as AdSource
import com.ixvonix.lib.AdmobInterAdUnit as AdmobInterstitialAd
import com.ixvonix.lib.AdmobRewardAdUnit as AdmobRewardAd
import com.ixvonix.lib.AnalyticsLogger as EventTracker
import com.ixvonix.lib.InterAdUnit as InterstitialAdSource
import com.ixvonix.lib.MaxInterAdUnit as MaxInterstitialAd
import com.ixvonix.lib.MaxRewardAdUnit as MaxRewardAd
import com.ixvonix.lib.RewardAdUnit as RewardAdSource
import com.ixvonix.lib.AdFrequencyHelper as AdFrequencyDefaults
import com.ixvonix.lib.CrashReporter as ErrorLogger
import com.ixvonix.lib.EmptyList as EmptyListHolder
import com.ixvonix.lib.InstallSource as InstallAttribution
import com.ixvonix.lib.Prefs as PrefsStore
import kotlin.Pair as NamedKey
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RemoteConfigManager {
    /**
     * Set once in init from the service registry. While it is null, every getter skips the remote
     * step and returns either the forced preference value or the default it was given.
     */
    var remoteConfigClient: RemoteConfigClient? = null
    /**
     * Wall-clock time of the last fetch started by commit. It starts at 0, so the first commit
     * after construction always passes the interval check.
     */
    var lastFetchTimeMillis: Long = 0

    /**
     * Built-in value for every key. init fills it only when a client exists, and it is also passed
     * to the client through setDefaults. Getters cast entries with as String, Long or Boolean, so
     * each entry's stored type must match its getter's cast.
     */
    val defaultValues = HashMap<String, Any>()
    /**
     * Last value each key resolved to in this process, used to spot changes. getAdController
     * stores Strings here and getLongValue stores Longs.
     */
    val lastValues = HashMap<String, Any>()
    /**
     * Fifteen frequency keys. A changed value for any of them, seen through getAdController or
     * getLongValue, zeroes the shared ad counters.
     */
    val adFrequencyKeys = arrayOf(
        "show_ad_every_n_times_ugc_reward",
        "show_ad_every_n_times_splash_inter",
        "show_ad_every_n_times_theme_inter",
        "show_ad_every_n_times_event_inter",
        "show_ad_every_n_times_gamepreview_inter",
        "show_ad_every_n_times_finishpart_inter",
        "show_ad_every_n_times_mywork_continue_inter",
        "show_ad_every_n_times_finish_inter",
        "show_ad_every_n_times_halfprogress_exit_inter",
        "show_ad_every_n_times_exit_inter",
        "show_ad_every_n_times_continue_inter",
        "show_ad_every_n_times_unlock_reward",
        "show_ad_every_n_times_download_inter",
        "show_lock_color_inter",
        "show_ad_every_n_times_discover_unlock_reward"
    )

    /**
     * New-user status is recomputed on every read from the first-open time, so a user moves from
     * new to old while the app runs, with no event.
     */
    val isNewUser: Boolean
        get() {
            // The default is stored as a Long of 24 in init; a missing entry or another type makes
            // this cast fail.
            val duration = defaultValues["new_user_duration"] as Long
            // Hours elapsed since the first open
            val hours = (System.currentTimeMillis() - AppLogger.getFirstOpenTime()) / 3.6E6
            // The duration goes through getLongValue, so a forced or remote value replaces the
            // default of 24. Example: a first open 30 hours ago with a duration of 24 gives 24 >
            // 30, false, so the user is old; a first open 10 hours ago gives a new user.
            return getLongValue(duration, "new_user_duration") > hours
        }

    /**
     * The default is admob_ins_ad, and a forced or remote value replaces it.
     */
    val splashAdType: String
        get() = getStringValue("splash_ad_type", defaultValues["splash_ad_type"] as String)

    /** The full-screen ad shown on a return to the app goes through the same stack as the splash's. */
    val interstitialAdType: String
        get() = splashAdType

    /**
     * Called when a screen stops: once the minimum fetch interval has passed since the last fetch,
     * a new fetch starts, so that the next screens read fresh values.
     */
    fun commit() {
        val now = System.currentTimeMillis()
        // The interval constant is in seconds, hence the multiplication by 1000. With an interval
        // of 3600, for instance, a stop 59 minutes after the last fetch does nothing.
        if (now - lastFetchTimeMillis >= FetchHandler.defaultMinimumFetchInterval * 1000) {
            // The time is recorded before the fetch starts. A fetch that fails or runs long still
            // holds back the next one for a full interval.
            lastFetchTimeMillis = now
            fetchRemoteConfig()
        }
    }

    /**
     * The default is an empty string, so with no forced or remote value this returns "".
     */
    val activeUserDefaultTaskListKey: String
        get() = getStringValue(
            "active_user_default_task_list_key",
            defaultValues["active_user_default_task_list_key"] as String
        )

    /**
     * The default is Long.MAX_VALUE, so with no forced or remote value this is above every real
     * version code.
     */
    val adminVersionCode: Long
        get() = getLongValue(defaultValues["admin_version_code"] as Long, "admin_version_code")

    /**
     * The default comes from the lazy iapUiTestDefault, whose value init reads and stores as a
     * Boolean.
     */
    val isIapUiTestEnabled: Boolean
        get() = getBooleanValue(
            "iap_ui_test_enable",
            defaultValues["iap_ui_test_enable"] as Boolean
        )

    /**
     * The default is true in init. Forced values go through parseBoolean.
     */
    fun getIapFeaturesShowEnabled(): Boolean {
        return getBooleanValue(
            "iap_features_show_enable",
            defaultValues["iap_features_show_enable"] as Boolean
        )
    }

    /**
     * Builds an ordered list of task list keys. The stored fb_list_key comes first, for attributed
     * installs only. Then comes at most one matching Google campaign key, then the keys listed
     * under the install channel. Any failure gives the shared empty list.
     */
    val defaultTaskListKeyPriorityList: List<String>
        get() {
            // Install channel derived from the attributed media source
            var channel = when {
                // The branches are tried top to bottom and the first match wins. Each branch calls
                // getMediaSource again, and an empty or null source matches none of them.
                InstallAttribution.getMediaSource().let {
                    !TextUtils.isEmpty(it) && (it == "adsplayload" || it == "google_ad_words")
                } -> "google"
                InstallAttribution.getMediaSource().let { !TextUtils.isEmpty(it) && it == "fb" } -> "fb"
                InstallAttribution.getMediaSource().let { !TextUtils.isEmpty(it) && it == "tik_tok_ads" } -> "tiktok"
                InstallAttribution.getMediaSource().let { !TextUtils.isEmpty(it) && it == "unity_ads" } -> "unity"
                InstallAttribution.getMediaSource().let { !TextUtils.isEmpty(it) && it == "applovin" } -> "applovin"
                InstallAttribution.getMediaSource().let { !TextUtils.isEmpty(it) && it == "mintegral" } -> "mintegral"
                InstallAttribution.getMediaSource().let { !TextUtils.isEmpty(it) && it == "snap" } -> "snap"
                InstallAttribution.getMediaSource().let { !TextUtils.isEmpty(it) && it == "bigo" } -> "bigo"
                InstallAttribution.getMediaSource().let { !TextUtils.isEmpty(it) && it == "taurusx" } -> "taurusx"
                InstallAttribution.getMediaSource().let { !TextUtils.isEmpty(it) && it == "aarki" } -> "aarki"
                // An attributed install whose media source matches none of the names above still
                // counts as google. An unattributed install with no match uses the default entry.
                InstallAttribution.isAttributedInstall() -> "google"
                else -> "default"
            }

            // The default JSON is "{}", which means no priorities are configured.
            val json = getStringValue(
                "default_task_list_key_priority_json",
                defaultValues["default_task_list_key_priority_json"] as String
            )
            // The shared empty list, returned on both the unconfigured path and the failure path.
            val emptyList: List<String> = EmptyListHolder.INSTANCE as List<String>
            // An empty string or exactly "{}" returns at once, without reading preferences or
            // parsing. A JSON object with only whitespace inside does not count as empty and is
            // parsed.
            if (json.length != 0 && json != "{}") {
                try {
                    val list = ArrayList<String>()
                    val jsonObject = JSONObject(json)
                    // Only attributed installs read fb_list_key.
                    if (InstallAttribution.isAttributedInstall()) {
                        // The context comes from the current activity's weak reference, then
                        // ContextProvider, and finally PaintingApplication.appContext, whose !!
                        // throws if it is null as well.
                        val reference: Reference<*>? = ActivityContexts.currentActivity
                        var context: Context? = reference?.get() as Context?
                        if (context == null) {
                            context = ContextProvider.getContext()
                            if (context == null) {
                                context = PaintingApplication.appContext!!
                            }
                        }
                        val sharedPreferences = context.applicationContext
                            .getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
                        val fbListKey = sharedPreferences.getString("fb_list_key", "")
                        // A stored non-empty key goes first in the list, ahead of campaign and
                        // channel keys.
                        if (!fbListKey.isNullOrEmpty()) {
                            list.add(fbListKey)
                        }
                    }
                    // A channel missing from the JSON falls back to google only for attributed
                    // installs. Otherwise the get below throws, the catch reports it and returns
                    // the empty list, and any fb_list_key already added is dropped.
                    if (!jsonObject.has(channel) && InstallAttribution.isAttributedInstall()) {
                        channel = "google"
                    }
                    // google_campaign must be an array of objects with id and key. Another type
                    // under that name makes the cast throw, and the whole result becomes the empty
                    // list.
                    if (channel == "google" && jsonObject.has("google_campaign")) {
                        val campaigns = jsonObject.get("google_campaign") as JSONArray
                        val length = campaigns.length()
                        for (i in 0 until length) {
                            val campaign = campaigns.getJSONObject(i)
                            val campaignId = campaign.optString("id", "")
                            val key = campaign.optString("key", "")
                            // The stored install campaign is read again on each pass. A missing
                            // preference gives "", which still goes to the matcher.
                            val installCampaign = PrefsStore.getDefault().getString("pref_install_campaign", "")
                            // The first campaign whose id matches the install campaign and whose
                            // key is non-empty adds that key, logs GoogleCampaign_Add and ends the
                            // loop. A match with an empty key is skipped, and the search goes on.
                            if (installCampaign != null && CampaignMatcher.matches(installCampaign, campaignId, false)) {
                                if (key.length > 0) {
                                    list.add(key)
                                    val bundle = Bundle()
                                    bundle.putString("campaign_id", campaignId)
                                    bundle.putString("key", key)
                                    bundle.putString("info", campaignId)
                                    bundle.putString("info2", key)
                                    EventTracker.logEvent(bundle, "GoogleCampaign_Add")
                                    break
                                }
                            }
                        }
                    }
                    // The channel's keys are appended in JSON order after the earlier entries.
                    // Example: an attributed install with stored fb_list_key "k", channel fb and
                    // JSON {"fb":["a","b"]} gives ["k","a","b"].
                    val channelKeys = jsonObject.get(channel) as JSONArray
                    val length = channelKeys.length()
                    for (i in 0 until length) {
                        list.add(channelKeys.getString(i))
                    }
                    return list
                } catch (e: Exception) {
                    // Only the exception message is reported, wrapped with the getter name, so the
                    // original stack is not kept.
                    ErrorLogger.report(RuntimeException("getDefaultTaskListKeyPriorityList " + e.message))
                    return emptyList
                }
            }
            return emptyList
        }

    /**
     * The default is "{}", which Gson turns into an object with unset fields rather than null.
     * null comes back only when parsing throws, and the error is reported first.
     */
    fun getCategoryListAdBanner(): NativeBannerConfig? {
        val categorylist_nativebanner = defaultValues["categorylist_nativebanner"] as String
        val json = getStringValue("categorylist_nativebanner", categorylist_nativebanner)
        return try {
            val gson = Gson()
            gson.fromJson(json, NativeBannerConfig::class.java)
        } catch (e: Exception) {
            ErrorLogger.report(RuntimeException("getCategoryListAdBanner " + e.message))
            null
        }
    }

    /**
     * Same resolution and failure rules as getCategoryListAdBanner, for the recommend list key.
     */
    fun getRecommendListAdBanner(): NativeBannerConfig? {
        val recommendlist_nativebanner = defaultValues["recommendlist_nativebanner"] as String
        val json = getStringValue("recommendlist_nativebanner", recommendlist_nativebanner)
        return try {
            val gson = Gson()
            gson.fromJson(json, NativeBannerConfig::class.java)
        } catch (e: Exception) {
            ErrorLogger.report(RuntimeException("getRecommendListAdBanner " + e.message))
            null
        }
    }

    /**
     * Reads an on/off switch stored as a string. Any casing of "on" is true, and every other
     * non-empty value is false. An empty value falls back to the default's own test. Example: "ON"
     * gives true, "yes" gives false, and "" with the default "off" gives false.
     */
    val isUnlockRewardVideoMultilayerEnabled: Boolean
        get() {
            val defValue = defaultValues["unlock_reward_video_multilayer"] as String
            val value = getStringValue("unlock_reward_video_multilayer", defValue)
            return if (!TextUtils.isEmpty(value)) "on".equals(
                value,
                ignoreCase = true
            ) else "on".equals(defValue, ignoreCase = true)
        }

    /**
     * Same on/off rule as isUnlockRewardVideoMultilayerEnabled; the default is off.
     */
    val isUnlockAdditionalAdEnabled: Boolean
        get() {
            val defValue = defaultValues["unlock_additional_ad"] as String
            val value = getStringValue("unlock_additional_ad", defValue)
            return if (!TextUtils.isEmpty(value)) "on".equals(
                value,
                ignoreCase = true
            ) else "on".equals(defValue, ignoreCase = true)
        }

    /**
     * Same on/off rule; the default is on, so only a non-empty value other than "on" turns it off.
     */
    val localPushAllUser: Boolean
        get() {
            val defValue = defaultValues["local_push_all_user"] as String
            val value = getStringValue("local_push_all_user", defValue)
            return if (!TextUtils.isEmpty(value)) "on".equals(
                value,
                ignoreCase = true
            ) else "on".equals(defValue, ignoreCase = true)
        }

    /**
     * Same on/off rule with a default of on; an empty remote value keeps it on.
     */
    val localPushInactive3Days: Boolean
        get() {
            val defValue = defaultValues["local_push_inactive_3_days"] as String
            val value = getStringValue("local_push_inactive_3_days", defValue)
            return if (!TextUtils.isEmpty(value)) "on".equals(
                value,
                ignoreCase = true
            ) else "on".equals(defValue, ignoreCase = true)
        }

    /**
     * Same on/off rule with a default of on, for the five-day inactivity push.
     */
    val localPushInactive5Days: Boolean
        get() {
            val defValue = defaultValues["local_push_inactive_5_days"] as String
            val value = getStringValue("local_push_inactive_5_days", defValue)
            return if (!TextUtils.isEmpty(value)) "on".equals(
                value,
                ignoreCase = true
            ) else "on".equals(defValue, ignoreCase = true)
        }

    /**
     * Same on/off rule; the default is localPushInProgressDefault, which is "on".
     */
    val localPushInProgress: Boolean
        get() {
            val defValue = defaultValues["local_push_in_progress"] as String
            val value = getStringValue("local_push_in_progress", defValue)
            return if (!TextUtils.isEmpty(value)) "on".equals(
                value,
                ignoreCase = true
            ) else "on".equals(defValue, ignoreCase = true)
        }

    /**
     * configParam must have a String entry in defaultValues. That lookup sits outside the try, so
     * an unknown key makes the cast throw to the caller instead of reaching the fallback.
     */
    fun getCompliantNativeSwitch(configParam: String): NativeSwitchConfig {
        val value = getStringValue(configParam, defaultValues[configParam] as String)
        return try {
            val dr = JsonParsing.parse(value)
            // The "ads" member must be a JSON object. A missing member or a wrong type throws and
            // lands in the catch.
            val rr = dr.asObject().members["ads"] as ParsedJsonObject
            val displayPosition = rr.getMember("displayPosition").asString()
            val displaySwitch = rr.getMember("displaySwitch").asBoolean()
            val buttonColor = rr.getMember("buttonColor").asString()
            NativeSwitchConfig(displayPosition, displaySwitch, buttonColor)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorLogger.report(e)
            // This fallback matches the default JSON that init stores for both
            // Compliant_*_Position_Switch keys.
            NativeSwitchConfig("top", true, "light")
        }
    }

    fun getEventRecommendKeys(): List<String> {
        return try {
            val defValue = defaultValues["Event_recommend_key"] as String
            val value = getStringValue("Event_recommend_key", defValue)
            val json = JSONObject(value)
            // getString on an array member returns its JSON text, which LoganSquare then parses
            // back into a list of strings.
            val array = json.getString("event_key")
            LoganSquare.parseList(
                array,
                String::class.java
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Any failure returns the same three keys as the built-in Event_recommend_key default.
            listOf("tNw9z9He_V", "9rK0tr9Ekv", "mCzddyppvC")
        }
    }

    /**
     * Returns the pair (new_combination, default_color). Missing members read as false and "". For
     * example, {"new_combination":true} gives (true, ""). Only invalid JSON reaches the fallback
     * (false, "blue").
     */
    val highlightAreasSwitch: NamedKey<Boolean, String>
        get() {
            return try {
                val defValue = defaultValues["PaintingTask_HighlightAreas_Switch"] as String
                val value = getStringValue("PaintingTask_HighlightAreas_Switch", defValue)
                val json = JSONObject(value)
                val new_combination = json.optBoolean("new_combination")
                val default_color = json.optString("default_color")
                NamedKey(new_combination, default_color)
            } catch (e: Exception) {
                ErrorLogger.report(e)
                NamedKey(false, "blue")
            }
        }

    /**
     * The default is unlockPicAdLoadDefault (10), read through getLongValue, so each read is also
     * recorded in lastValues.
     */
    val unlockPicAdLoad: Long
        get() {
            return getLongValue(defaultValues["UnlockPic_AdLoad"] as Long, "UnlockPic_AdLoad")
        }

    /**
     * Returns the pair (remove_ads, hint). The default stores both as strings, and optInt converts
     * numeric strings. An absent or non-numeric member gives 1 or 2. For example, {"hint":"5"}
     * gives (1, 5).
     */
    fun getEventWidgetReward(): NamedKey<Int, Int> {
        return try {
            val defValue = defaultValues["event_widget_reward"] as String
            val value = getStringValue("event_widget_reward", defValue)
            val jsonObject = JSONObject(value)
            val removeAdsReward = jsonObject.optInt("remove_ads", 1)
            val hintReward = jsonObject.optInt("hint", 2)
            NamedKey(removeAdsReward, hintReward)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            NamedKey(1, 2)
        }
    }

    /**
     * The JSON is read with an empty default rather than the map's own JSON. When that yields "",
     * the result stays the double_hints_show_process Long, which is 40. For example,
     * {"double_hints":55} gives 55, and a JSON object without double_hints gives 40.
     */
    fun getDoubleHintsShowProcess(): Long {
        var result = defaultValues["double_hints_show_process"] as Long
        try {
            val json = getStringValue("paintingtaskreward_show_process", "")
            if (json.isNotEmpty()) {
                result = JSONObject(json).optLong("double_hints", result)
            }
        } catch (e: JSONException) {
            // Only JSONException is caught. The Long cast above sits outside the try.
            e.printStackTrace()
        }
        return result
    }

    /**
     * Same source and rules as getDoubleHintsShowProcess, reading card_props instead. The fallback
     * is card_award_show_process, which is 80.
     */
    fun getCardAwardShowProcess(): Long {
        var result = defaultValues["card_award_show_process"] as Long
        try {
            val json = getStringValue("paintingtaskreward_show_process", "")
            if (json.isNotEmpty()) {
                result = JSONObject(json).optLong("card_props", result)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Gson maps the tasksystem_settings JSON onto TaskListConfigInfo. A parse failure is reported
     * and gives null.
     */
    val taskListConfig: TaskListConfigInfo?
        get() {
            val default_task_list_config = defaultValues["tasksystem_settings"] as String
            val json = getStringValue("tasksystem_settings", default_task_list_config)
            return try {
                val gson = Gson()
                gson.fromJson(json, TaskListConfigInfo::class.java)
            } catch (e: Exception) {
                ErrorLogger.report(RuntimeException("getTaskListConfig " + e.message))
                null
            }
        }

    /**
     * Resolves a frequency config in the usual order, records it for change detection, and returns
     * the section for the user's tag as an AdController. A bad value falls back to the map
     * default's section, and then to AdController(0).
     */
    fun getAdController(configParam: String): AdController {
        val s = "prefFirebaseForceValue_" + configParam
        val contains = AppConfig.getContext(contextHolder).applicationContext.getSharedPreferences(
            "misc_prefs",
            Context.MODE_PRIVATE
        ).contains(s)
        // Unlike the other getters, this one falls back to the raw map entry, which can be a
        // non-String or null for an unknown key.
        var defParam: Any?
        if (contains) {
            defParam = AppConfig.getContext(contextHolder).applicationContext.getSharedPreferences(
                "misc_prefs",
                Context.MODE_PRIVATE
            ).getString(s, "")
            if (defParam == null) {
                defParam = defaultValues[configParam]
            }
        } else if (remoteConfigClient != null && remoteConfigClient!!.getConfigValue(configParam).source != 0) {
            defParam = remoteConfigClient!!.getString(configParam)
        } else {
            defParam = defaultValues[configParam]
        }

        // Reset the ad counters when a frequency config has changed
        if (lastValues.containsKey(configParam) && lastValues[configParam] != defParam) {
            // A change counts only when the key was already recorded in this process. The first
            // call just stores the value. Only keys listed in adFrequencyKeys trigger the reset.
            if (adFrequencyKeys.contains(configParam)) {
                val placements = AdFrequencyDefaults.adCountKeys
                // Only the first six entries of adCountKeys are zeroed, so that list needs at
                // least six entries. Entries for which counterKeyFor gives null are skipped.
                for (i in 0 until 6) {
                    val adUnit = AdFrequencyDefaults.counterKeyFor(placements[i])
                    if (adUnit != null) {
                        PrefsStore.putInt(0, adUnit)
                    }
                }
            }
        }

        // The value is stored as text, so the next call compares against this string form.
        lastValues[configParam] = defParam.toString()

        // The section is picked by isNewUser, which itself reads new_user_duration through
        // getLongValue.
        var tag = "old_user"
        if (isNewUser) {
            tag = "new_user"
        }
        // A null defParam, for a key with no default, becomes the text "null". That text is
        // non-empty and reaches the parser, which throws. The default then fails the same way, so
        // the method returns AdController(0).
        val value = defParam.toString()
        if (!TextUtils.isEmpty(value)) {
            try {
                // All three members are required, since getLong and getBoolean throw on a missing
                // one. Example:
                // {"new_user":{"freq":3,"show_at_first_time":true,"repeat":true},...} for a new
                // user gives freq 3, showAtFirstTime true and repeat true.
                val jsonObject = JSONObject(value).getJSONObject(tag)
                val adController = AdController(0)
                adController.freq = jsonObject.getLong("freq")
                adController.showAtFirstTime = jsonObject.getBoolean("show_at_first_time")
                adController.repeat = jsonObject.getBoolean("repeat")
                return adController
            } catch (e: Exception) {
                ErrorLogger.report(e)
                // A malformed forced or remote value falls back to the same tag's section in the
                // built-in default, so the local frequency still applies.
                val defValue = defaultValues[configParam].toString()
                if (!TextUtils.isEmpty(defValue)) {
                    try {
                        val jsonObject = JSONObject(defValue).getJSONObject(tag)
                        val adController = AdController(0)
                        adController.freq = jsonObject.getLong("freq")
                        adController.showAtFirstTime = jsonObject.getBoolean("show_at_first_time")
                        adController.repeat = jsonObject.getBoolean("repeat")
                        return adController
                    } catch (e1: Exception) {
                        ErrorLogger.report(e1)
                    }
                }
            }
        }
        // Reached when the value is empty, or when both the resolved value and the default fail to
        // parse.
        return AdController(0)
    }

    /**
     * Returns the pair (freq, show_process) from the user's tag section. It reads through
     * getStringValue, not getAdController, so this key never triggers the counter reset here. Any
     * failure gives (0, 0).
     */
    fun getShowLockColorInter(): NamedKey<Int, Int> {
        return try {
            val value = getStringValue(
                "show_lock_color_inter",
                defaultValues["show_lock_color_inter"] as String
            )
            val tag = if (isNewUser) "new_user" else "old_user"
            val jsonObject = JSONObject(value).getJSONObject(tag)
            NamedKey(jsonObject.getInt("freq"), jsonObject.getInt("show_process"))
        } catch (e: Exception) {
            ErrorLogger.report(e)
            NamedKey(0, 0)
        }
    }

    /**
     * The progress, in percent, at which a task's colour group is locked: show_lock_color_inter's
     * show_process, where the lock-colour interstitial is due.
     */
    fun getLockProgressConfig(): IntValueHolder = IntValueHolder().apply { value = getShowLockColorInter().second }

    /**
     * Starts an asynchronous fetch followed by activation. Getters keep returning the old values
     * until the chained tasks have finished.
     */
    fun fetchRemoteConfig() {
        val client = remoteConfigClient
        // With no client, this does nothing.
        if (client != null) {
            val fetchHandler = client.fetchHandler
            val metadata = fetchHandler.metadata
            val defaultInterval = FetchHandler.defaultMinimumFetchInterval
            // The stored minimum interval comes from the fetch metadata. When none is stored, it
            // falls back to the same constant that commit uses.
            val millisParam = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval)
            // Copies the handler's custom headers into a new map, so adding the fetch-type header
            // leaves the handler's own headers unchanged.
            val configMap = HashMap(fetchHandler.customHeaders)
            configMap["X-Firebase-RC-Fetch-Type"] = "BASE/1"

            val loadTask = fetchHandler.activatedCache.load()
            val fetchContinuation = FetchContinuation(fetchHandler, millisParam, configMap, 0)
            // continueWithTask runs the fetch continuation after the cache load whether the load
            // succeeded or failed. The following onSuccessTask step runs on the immediate executor
            // only when the fetch succeeds.
            val fetchTask = loadTask.continueWithTask(fetchHandler.executor, fetchContinuation)
                .onSuccessTask(ImmediateExecutor.INSTANCE, TaskCallbacks(23))
            val activateOnSuccess = ActivateOnSuccess(client)
            // The activation step runs on the client's executor only after a successful fetch. The
            // completion listener runs when that task finishes, whether it succeeded or failed.
            val activateTask: Task<Boolean>? = fetchTask.onSuccessTask(client.executor, activateOnSuccess)
            activateTask?.addOnCompleteListener(FetchCompleteListener(this, 24))
        }
    }

    /**
     * Three passes with the same shape: resolve an order JSON, parse its "ads" array into (type,
     * id) pairs, map the known types to ad unit objects, and install the result on placements.
     */
    fun loadAdOrderConfigs() {
        // reward
        val conf0 = getStringValue(
            "mediation_reward_order_and_type",
            defaultValues["mediation_reward_order_and_type"] as String
        )
        val s0s = ArrayList<NamedKey<String, String>>()
        try {
            val dr = JsonParsing.parse(conf0)
            // "ads" must be an array of objects. A missing type or id becomes "".
            val nodes = (dr.asObject().members["ads"] as ParsedJsonArray).elements
            for (i in nodes.indices) {
                val node = nodes[i].asObject()
                val node1 = node.getMember("type").asString()
                val type = node1 ?: ""
                val node2 = node.getMember("id").asString()
                val id = node2 ?: ""
                s0s.add(NamedKey(type, id))
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
        // An empty pair list leaves the placements untouched. A non-empty list of unknown types
        // still installs an empty unit list.
        if (!s0s.isEmpty()) {
            val s0sv = ArrayList<RewardAdSource>()
            for (s0 in s0s) {
                val type = s0.first as String
                val id = s0.second as String
                // Only the two reward types are kept, and other types are dropped. Example: a
                // max_reward_ad entry and a max_banner_ad entry give a single MaxRewardAd.
                when (type) {
                    "admob_reward_ad" -> s0sv.add(AdmobRewardAd(id))
                    "max_reward_ad" -> s0sv.add(MaxRewardAd(id, true))
                }
            }
            // Only the first reward placement receives this order.
            for (a0 in ArrayViews.asIterable(arrayOf<AdSlot>(AdSpaceConfig.firstRewardPlacement))) {
                a0.setAdUnits(ListCopies.toList(s0sv))
            }
        }

        // interstitial
        val conf1 = getStringValue(
            "mediation_interstitial_order_and_type",
            defaultValues["mediation_interstitial_order_and_type"] as String
        )
        val s0s1 = ArrayList<NamedKey<String, String>>()
        try {
            val dr = JsonParsing.parse(conf1)
            val nodes = (dr.asObject().members["ads"] as ParsedJsonArray).elements
            for (i in nodes.indices) {
                val node = nodes[i].asObject()
                val node1 = node.getMember("type").asString()
                val type = node1 ?: ""
                val node2 = node.getMember("id").asString()
                val id = node2 ?: ""
                s0s1.add(NamedKey(type, id))
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
        // The same rules as the reward pass, with the two interstitial types.
        if (!s0s1.isEmpty()) {
            val s0sv1 = ArrayList<InterstitialAdSource>()
            for (s0 in s0s1) {
                val type = s0.first as String
                val id = s0.second as String
                when (type) {
                    "admob_inter_ad" -> s0sv1.add(AdmobInterstitialAd(id))
                    "max_inter_ad" -> s0sv1.add(MaxInterstitialAd(id, true))
                }
            }
            // All nine interstitial placements receive the same order, each through its own
            // ListCopies.toList call.
            for (a0 in ArrayViews.asIterable(
                arrayOf<AdSlot>(
                    AdSpaceConfig.firstInterPlacement,
                    AdSpaceConfig.secondInterPlacement,
                    AdSpaceConfig.thirdInterPlacement,
                    AdSpaceConfig.fourthInterPlacement,
                    AdSpaceConfig.fifthInterPlacement,
                    AdSpaceConfig.sixthInterPlacement,
                    AdSpaceConfig.seventhInterPlacement,
                    AdSpaceConfig.eighthInterPlacement,
                    AdSpaceConfig.ninthInterPlacement
                )
            )) {
                a0.setAdUnits(ListCopies.toList(s0sv1))
            }
        }

        // unlock image
        val conf2 = getStringValue(
            "unlockpic_ad_order_and_type",
            defaultValues["unlockpic_ad_order_and_type"] as String
        )
        val s0s2 = ArrayList<NamedKey<String, String>>()
        try {
            val dr = JsonParsing.parse(conf2)
            val nodes = (dr.asObject().members["ads"] as ParsedJsonArray).elements
            for (i in nodes.indices) {
                val node = nodes[i].asObject()
                val node1 = node.getMember("type").asString()
                val type = node1 ?: ""
                val node2 = node.getMember("id").asString()
                val id = node2 ?: ""
                s0s2.add(NamedKey(type, id))
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
        // The unlock-picture pass accepts both reward and interstitial types, in JSON order.
        if (!s0s2.isEmpty()) {
            val s0sv2 = ArrayList<AdSource>()
            for (s0 in s0s2) {
                val type = s0.first as String
                val id = s0.second as String
                when (type) {
                    "admob_reward_ad" -> s0sv2.add(AdmobRewardAd(id))
                    "max_reward_ad" -> s0sv2.add(MaxRewardAd(id, true))
                    "admob_inter_ad" -> s0sv2.add(AdmobInterstitialAd(id))
                    "max_inter_ad" -> s0sv2.add(MaxInterstitialAd(id, true))
                }
            }
            // Only the unlock-picture placement receives this mixed order.
            for (a0 in ArrayViews.asIterable(arrayOf<AdSlot>(AdSpaceConfig.unlockPicPlacement))) {
                a0.setAdUnits(ListCopies.toList(s0sv2))
            }
        }
    }

    /**
     * Resolves a boolean. A forced value wins. A remote source reads the active cache, then the
     * defaults cache. With no client, or a zero source, defaultValue comes back.
     */
    fun getBooleanValue(configParam: String, defaultValue: Boolean): Boolean {
        var value = defaultValue

        // A locally forced value overrides the remote one
        val s = "prefFirebaseForceValue_" + configParam
        if (AppConfig.getContext(contextHolder).applicationContext.getSharedPreferences(
                "misc_prefs",
                Context.MODE_PRIVATE
            ).contains(s)
        ) {
            val str = AppConfig.getContext(contextHolder).applicationContext.getSharedPreferences(
                "misc_prefs",
                Context.MODE_PRIVATE
            ).getString(s, "")
            // parseBoolean returns true only for "true" in any casing, so a forced "1" or "on"
            // reads as false.
            return if (str != null) {
                java.lang.Boolean.parseBoolean(str)
            } else {
                value
            }
        }

        if (remoteConfigClient != null && remoteConfigClient!!.getConfigValue(configParam).source != 0) {
            val getter = remoteConfigClient!!.parameterGetter
            val activeCache = getter.activeCache
            // The raw string from the active cache is matched against ConfigGetter's true and
            // false patterns.
            val activeValue = ConfigGetter.getStringFrom(activeCache, configParam)
            val falsePattern: Pattern = ConfigGetter.falsePattern
            val truePattern: Pattern = ConfigGetter.truePattern
            if (activeValue != null) {
                if (truePattern.matcher(activeValue).matches()) {
                    // Listeners are notified only when the active cache supplies the answer, not
                    // on the defaults-cache path.
                    getter.callListeners(configParam, activeCache.getCached())
                    return true
                }
                if (falsePattern.matcher(activeValue).matches()) {
                    getter.callListeners(configParam, activeCache.getCached())
                    return false
                }
            }
            // In the defaults cache, a true match gives true. Anything else ends as false, and a
            // "Boolean" miss is logged unless the value matches the false pattern.
            val defaultsValue = ConfigGetter.getStringFrom(getter.defaultsCache, configParam)
            if (defaultsValue != null) {
                if (truePattern.matcher(defaultsValue).matches()) {
                    return true
                }
                if (!falsePattern.matcher(defaultsValue).matches()) {
                    ConfigGetter.logMissing(configParam, "Boolean")
                }
            } else {
                ConfigGetter.logMissing(configParam, "Boolean")
            }
            // When the client reports a non-zero source but neither cache yields true, the result
            // is false, not the defaultValue argument.
            value = false
        }

        return value
    }

    /**
     * Takes the default first and the key second, the reverse of the other getters. It resolves a
     * Long and records it in lastValues for change detection.
     */
    fun getLongValue(defaultValue: Long, key: String): Long {
        val s = "prefFirebaseForceValue_" + key
        var value: Long = defaultValue
        if (AppConfig.getContext(contextHolder).applicationContext.getSharedPreferences(
                "misc_prefs",
                Context.MODE_PRIVATE
            ).contains(s)
        ) {
            val str = AppConfig.getContext(contextHolder).applicationContext.getSharedPreferences(
                "misc_prefs",
                Context.MODE_PRIVATE
            ).getString(s, "")
            return if (str != null) {
                // A non-numeric forced value makes parseLong throw to the caller. This path
                // returns before lastValues is touched, so a forced value never triggers the
                // counter reset.
                java.lang.Long.parseLong(str)
            } else {
                value
            }
        }
        if (remoteConfigClient != null && remoteConfigClient!!.getConfigValue(key).source != 0) {
            val getter = remoteConfigClient!!.parameterGetter
            var local: Long? = null
            // getLong also accepts numeric strings. A missing or non-numeric key throws
            // JSONException, which is swallowed here so the defaults cache is tried next.
            var container: ConfigContainer? = getter.activeCache.getCached()
            if (container != null) {
                try {
                    local = container.configs.getLong(key)
                } catch (e: JSONException) {
                }
            }
            if (local != null) {
                // Listeners are notified only on an active-cache hit.
                getter.callListeners(key, getter.activeCache.getCached())
                value = local
            } else {
                container = getter.defaultsCache.getCached()
                local = null
                if (container != null) {
                    try {
                        local = container.configs.getLong(key)
                    } catch (e: JSONException) {
                    }
                }
                if (local != null) {
                    value = local
                } else {
                    ConfigGetter.logMissing(key, "Long")
                    // When neither cache holds the key, the result is 0, not defaultValue.
                    value = 0
                }
            }
        }
        // Reset the ad counters when a frequency config has changed
        if (lastValues.containsKey(key) && lastValues[key] != value) {
            // A changed frequency key zeroes the first six counters, the same reset as in
            // getAdController. The first read of a key only records it.
            if (adFrequencyKeys.contains(key)) {
                val placements = AdFrequencyDefaults.adCountKeys
                for (i in 0 until 6) {
                    val adUnit = AdFrequencyDefaults.counterKeyFor(placements[i])
                    if (adUnit != null) {
                        PrefsStore.putInt(0, adUnit)
                    }
                }
            }
        }
        lastValues[key] = value
        return value
    }

    /**
     * Resolves a string in the usual order. This is the base for all the JSON and on/off getters
     * above.
     */
    fun getStringValue(configParam: String, defParam: String): String {
        var value = defParam

        val s = "prefFirebaseForceValue_" + configParam
        if (AppConfig.getContext(contextHolder).applicationContext.getSharedPreferences(
                "misc_prefs",
                Context.MODE_PRIVATE
            ).contains(s)
        ) {
            val str = AppConfig.getContext(contextHolder).applicationContext.getSharedPreferences(
                "misc_prefs",
                Context.MODE_PRIVATE
            ).getString(s, "")
            // A forced value is returned as it is, even when it is empty, and the remote client is
            // never consulted.
            return str ?: value
        }

        if (remoteConfigClient != null) {
            // The remote string replaces the default only when the source is non-zero.
            if (remoteConfigClient!!.getConfigValue(configParam).source != 0) {
                value = remoteConfigClient!!.getString(configParam)
            }
        }
        return value
    }

    companion object {
        /**
         * The holder passed to AppConfig.getContext wherever the manager reads preferences or
         * string resources.
         */
        val contextHolder = AppConfig(15)
        /**
         * Used as the default for both native banner keys and local_push_data_list. Gson reads it
         * as an object with unset fields.
         */
        const val emptyJsonObject = "{}"
        const val emptyJsonValue = "{}"
        /**
         * Built when the companion initialises. The first value of the pair becomes new_user freq
         * and the second becomes old_user freq, so a pair (3, 1) gives 3 for new users and 1 for
         * old users.
         */
        val downloadInterConfig: String =
            "{  \"new_user\": {    \"freq\": " + (AdFrequencyDefaults.downloadInterDefaults.value as NamedKey).first +
                ",    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": " +
                (AdFrequencyDefaults.downloadInterDefaults.value as NamedKey).second +
                ",    \"show_at_first_time\": false,    \"repeat\": true  }}"
        /**
         * freq is 0 for both tags.
         */
        const val discoverUnlockRewardConfig =
            "{  \"new_user\": {    \"freq\": 0,    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": 0,    \"show_at_first_time\": false,    \"repeat\": true  }}"
        const val localPushInProgressDefault = "on"
        const val doubleHintsDefault = 40L
        /**
         * The numbers match doubleHintsDefault (40) and card_award_show_process (80), so the JSON
         * and the Long fallbacks agree.
         */
        const val paintingTaskRewardShowProcessJson = "{\"double_hints\":40, \"card_props\":80}"
        const val openAppSubscriptionDefault = "on"
        val continueInterConfig: String =
            "{  \"new_user\": {    \"freq\": " + (AdFrequencyDefaults.continueInterDefaults.value as NamedKey).first +
                ",    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": " +
                (AdFrequencyDefaults.continueInterDefaults.value as NamedKey).second +
                ",    \"show_at_first_time\": false,    \"repeat\": true  }}"
        val finishInterConfig: String =
            "{  \"new_user\": {    \"freq\": " + (AdFrequencyDefaults.finishInterDefaults.value as NamedKey).first +
                ",    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": " +
                (AdFrequencyDefaults.finishInterDefaults.value as NamedKey).second +
                ",    \"show_at_first_time\": false,    \"repeat\": true  }}"
        val myWorkContinueInterConfig: String =
            "{  \"new_user\": {    \"freq\": " + (AdFrequencyDefaults.myWorkContinueInterDefaults.value as NamedKey).first +
                ",    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": " +
                (AdFrequencyDefaults.myWorkContinueInterDefaults.value as NamedKey).second +
                ",    \"show_at_first_time\": false,    \"repeat\": true  }}"
        val finishPartInterConfig: String =
            "{  \"new_user\": {    \"freq\": " + (AdFrequencyDefaults.finishPartInterDefaults.value as NamedKey).first +
                ",    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": " +
                (AdFrequencyDefaults.finishPartInterDefaults.value as NamedKey).second +
                ",    \"show_at_first_time\": false,    \"repeat\": true  }}"
        /**
         * A fixed frequency of 2 for new users and 1 for old users.
         */
        const val gamePreviewInterConfig =
            "{  \"new_user\": {    \"freq\": 2,    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": 1,    \"show_at_first_time\": false,    \"repeat\": true  }}"
        val splashInterConfig: String =
            "{  \"new_user\": {    \"freq\": " + (AdFrequencyDefaults.splashInterDefaults.value as NamedKey).first +
                ",    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": " +
                (AdFrequencyDefaults.splashInterDefaults.value as NamedKey).second +
                ",    \"show_at_first_time\": false,    \"repeat\": true  }}"
        /**
         * The unit id is read from a string resource when the companion initialises, so a context
         * must be available through contextHolder by then.
         */
        val mediationBannerOrderAndType: String =
            "{\"ads\":[" +
                "{\"type\":\"max_banner_ad\",\"id\":\"" +
                ResourceStrings.get(AppConfig.getContext(contextHolder), "max_ad_id_banner") + "\"}" +
                "]}"
        /**
         * Adds an "effect" styling object alongside a single native unit whose id comes from
         * AdUnitIds.
         */
        val mediationFinishBannerOrderAndType: String =
            "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFFD3737\",\"btn_radius\":18,\"bg_color\":\"#00FFFFFF\",\"title_color\":\"#FFFFFFFF\",\"desc_color\":\"#FFFFFFFF\",\"border_color\":\"#00FFFFFF\",\"version\":5},\"ads\":[" +
                "{\"type\":\"admob_native_ad\",\"id\":\"" + AdUnitIds.byName("admob_native_ad_detail_banner_3") + "\"}" +
                "]}"
        val mediationExitBannerOrderAndType: String =
            "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFFD3737\",\"btn_radius\":18,\"bg_color\":\"#00FFFFFF\",\"title_color\":\"#333333\",\"desc_color\":\"#666666\",\"border_color\":\"#00FFFFFF\",\"version\":4},\"ads\":[" +
                "{\"type\":\"admob_native_ad\",\"id\":\"" + AdUnitIds.byName("admob_native_ad_detail_banner_3") + "\"}" +
                "]}"
        val mediationMyWorkBannerOrderAndType: String =
            "{\"ads\":[" +
                "{\"type\":\"max_banner_ad\",\"id\":\"" +
                ResourceStrings.get(AppConfig.getContext(contextHolder), "max_ad_id_banner") + "\"}" +
                "]}"
        val mediationMercOrderAndType: String =
            "{\n" +
                "  \"ads\": [\n" +
                "    {\n" +
                "      \"type\": \"max_merc_ad\",\n" +
                "      \"id\": \"" + ResourceStrings.get(AppConfig.getContext(contextHolder), "max_merc_ad_id") + "\"    \n" +
                "    }\n" +
                "  ]\n" +
                "}"
        val mediationRewardOrderAndType: String =
            "{\"ads\":[" +
                "{\"type\":\"max_reward_ad\",\"id\":\"" + AdUnitIds.byName("max_ad_id_reward_video") + "\"}" +
                "]}"
        val mediationInterstitialOrderAndType: String =
            "{\"ads\":[" +
                "{\"type\":\"max_inter_ad\",\"id\":\"" + AdUnitIds.byName("max_ad_id_interstitial") + "\"}" +
                "]}"
        /**
         * Holds two reward units in order unless AdFeatureFlags.singleRewardUnit is set.
         * loadAdOrderConfigs turns it into one or two MaxRewardAd entries for the unlock-picture
         * placement.
         */
        val unlockPicAdOrderAndType: String =
            if (!AdFeatureFlags.singleRewardUnit)
                "{\"ads\":[" +
                    "{\"type\":\"max_reward_ad\",\"id\":\"" + AdUnitIds.byName("max_ad_id_reward_video") + "\"}, " +
                    "{\"type\":\"max_reward_ad\",\"id\":\"" + AdUnitIds.byName("max_ad_id_reward_video_2") + "\"}" +
                    "]}"
            else
                "{\"ads\":[" +
                    "{\"type\":\"max_reward_ad\",\"id\":\"" + AdUnitIds.byName("max_ad_id_reward_video") + "\"}" +
                    "]}"
        const val unlockPicAdLoadDefault = 10L
        /**
         * The unit sits under "concurrent" rather than "ads".
         */
        val mediationGalleryBannerOrderAndType: String =
            "{\"concurrent\":[{\"type\":\"max_banner_ad\",\"id\":\"" +
                ResourceStrings.get(AppConfig.getContext(contextHolder), "max_ad_id_banner") + "\"}]}"
        const val eventTabOrderDefault = 2L
        /**
         * Lazy. init reads its value and casts it to Boolean for iap_ui_test_enable.
         */
        val iapUiTestDefault = Lazies.of(ConfigDefaultProvider(28))
        const val categoryCollectionOrderAndKey = "{\"order\":5,\"key\":\"1R-RU1WroW\"}"
        const val eventGuideDialogConfig =
            "{\n" +
                "  \"new_user\": {\n" +
                "    \"show_page\": \"event\",\n" +
                "    \"show_daily_first_enter\": false,\n" +
                "    \"show_time_delay\": 0,\n" +
                "    \"show_number_limit\":5,\n" +
                "    \"show_event_duration\": 30\n" +
                "  },\n" +
                "  \"old_user\": {\n" +
                "    \"show_page\": \"gallery\",\n" +
                "    \"show_daily_first_enter\": true,\n" +
                "    \"show_time_delay\": 0,\n" +
                "    \"show_number_limit\":5,\n" +
                "    \"show_event_duration\": 30\n" +
                "  }\n" +
                "}"
        /**
         * The same values as the fallback pair in highlightAreasSwitch.
         */
        const val highlightAreasSwitchConfig =
            "{\n" +
                "  \"new_combination\": false,\n" +
                "  \"default_color\": \"blue\"\n" +
                "}"
        const val adsBreakPopupTestDefault = true
        @JvmField
        var instance: RemoteConfigManager? = null
        var contextRef: WeakReference<*>? = null
        var initialized = false

        /** The process-wide manager, made on first use. */
        @JvmStatic
        fun getInstance(): RemoteConfigManager = AppConfig.getManager(null)

        /** The same, remembering the given context's application context for the preferences. */
        @JvmStatic
        fun getInstance(context: Context?): RemoteConfigManager = AppConfig.getManager(context)

        /**
         * The same as getInstance(context).
         */
        @JvmStatic
        fun getConfig(context: Context?): RemoteConfigManager = getInstance(context)
    }

    init {
        // A new instance always starts with a null client, so this always asks ServiceRegistry for
        // the RemoteConfigProvider component and takes its default client.
        if (remoteConfigClient == null)
            remoteConfigClient = (ServiceRegistry.getInstance().getComponent(
                RemoteConfigProvider::class.java
            ) as RemoteConfigProvider).getDefault()

        // The value is copied into a second holder, and that holder is passed to
        // ConfigSettingsCallable below.
        val timestampHolder = TimestampHolder()
        timestampHolder.timestampMs = 3600
        val settings = TimestampHolder()
        settings.timestampMs = timestampHolder.timestampMs

        // Defaults, settings and the first fetch happen only when a client was found. Without one,
        // the map stays empty, and getters that cast map entries have nothing to read.
        if (remoteConfigClient != null) {
            defaultValues.put("splash_ad_enable", "on")
            defaultValues.put("splash_ad_type", "admob_ins_ad")
            defaultValues.put("show_splash_ad_when_need_to_show_promotion", "off")
            // New users: frequency 3, with an ad on the first time. Old users: frequency 1,
            // without one.
            defaultValues.put(
                "show_ad_every_n_times_ugc_reward",
                "{" + "  \"new_user\": {" + "    \"freq\": 3," + "    \"show_at_first_time\": true," + "    \"repeat\": true" + "  }," + "  \"old_user\": {" + "    \"freq\": 1," + "    \"show_at_first_time\": false," + "    \"repeat\": true" + "  }" + "}"
            )
            defaultValues.put("categorylist_nativebanner", emptyJsonObject)
            defaultValues.put("recommendlist_nativebanner", emptyJsonValue)
            defaultValues.put(
                "checkin_reward",
                "{\n" +
                    "  \"checkin_rewards\": [\n" +
                    "    {\n" +
                    "      \"checkin_days\": 1,\n" +
                    "      \"reward_hint\": 1\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"checkin_days\": 2,\n" +
                    "      \"reward_adcard\": 1\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"checkin_days\": 3,\n" +
                    "      \"reward_hint\": 2\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"checkin_days\": 4,\n" +
                    "      \"reward_adcard\": 2\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"checkin_days\": 5,\n" +
                    "      \"reward_hint\": 2\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"checkin_days\": 6,\n" +
                    "      \"reward_hint\": 3\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"checkin_days\": 7,\n" +
                    "      \"reward_hint\": 2,\n" +
                    "      \"reward_adcard\": 2\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}"
            )
            defaultValues.put(
                "tasksystem_settings",
                "{\n" +
                    "  \"taskSystemEnabled\": true,\n" +
                    "  \"tasks\": [\n" +
                    "    {\n" +
                    "      \"taskId\": 1,\n" +
                    "      \"description\": \"Finished 30 Pictures\",\n" +
                    "      \"targetPage\": \"all\",\n" +
                    "      \"targetKey\": null,\n" +
                    "      \"finishCount\": 30,\n" +
                    "      \"rewards\": {\n" +
                    "        \"hint\": 2,\n" +
                    "        \"adcard\": 1\n" +
                    "      }\n" +
                    "    },\n" +
                    "        {\n" +
                    "      \"taskId\": 2,\n" +
                    "      \"description\": \"Finished 7 Classic Category Pics\",\n" +
                    "      \"targetPage\": \"category\",\n" +
                    "      \"targetKey\": \"EJNOmJbb6o\",\n" +
                    "      \"finishCount\": 7,\n" +
                    "      \"rewards\": {\n" +
                    "        \"hint\": 2,\n" +
                    "        \"adcard\": 0\n" +
                    "      }\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"taskId\": 3,\n" +
                    "      \"description\": \"Finished 5 Daily Pictures\",\n" +
                    "      \"targetPage\": \"daily\",\n" +
                    "      \"targetKey\": null,\n" +
                    "      \"finishCount\": 5,\n" +
                    "      \"rewards\": {\n" +
                    "        \"hint\": 1,\n" +
                    "        \"adcard\": 0\n" +
                    "      }\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"taskId\": 4,\n" +
                    "      \"description\": \"Finished 5 Guess you like Pics\",\n" +
                    "      \"targetPage\": \"recommend\",\n" +
                    "      \"targetKey\": null,\n" +
                    "      \"finishCount\": 5,\n" +
                    "      \"rewards\": {\n" +
                    "        \"hint\": 1,\n" +
                    "        \"adcard\": 0\n" +
                    "      }\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}"
            )

            // Download Interstitial
            defaultValues.put("show_ad_every_n_times_download_inter", downloadInterConfig)
            defaultValues.put(
                "show_ad_every_n_times_discover_unlock_reward",
                discoverUnlockRewardConfig
            )
            defaultValues.put(
                "fb_group_link",
                "https://social.example/art-fans"
            )

            defaultValues.put(
                "gift_fb_group_link",
                "https://social.example/art-fans"
            )

            // Stored as a Long in hours. isNewUser compares it with the hours since first open.
            defaultValues.put("new_user_duration", 24.toLong())
            defaultValues.put(
                "banner_ad_refresh_interval_sec",
                25.toLong()
            )
            defaultValues.put("paintingtask_collapsible_banner_enable", false)
            defaultValues.put(
                "unlock_reward_video_multilayer",
                "off"
            )
            defaultValues.put(
                "unlock_additional_ad",
                "off"
            )
            defaultValues.put(
                "default_task_list_key_priority_json",
                "{}"
            )
            defaultValues.put("active_user_default_task_list_key", "")

            // Local Push
            defaultValues.put("local_push_data_list", emptyJsonObject)
            defaultValues.put("local_push_all_user", "on")
            defaultValues.put("local_push_inactive_3_days", "on")
            defaultValues.put("local_push_inactive_5_days", "on")
            defaultValues.put("local_push_in_progress", localPushInProgressDefault)
            defaultValues.put("enable_rate_us_dialog", false)
            defaultValues.put("rate_us_finish_count", 1.toLong())
            defaultValues.put(
                "double_hints_show_process",
                doubleHintsDefault
            )
            defaultValues.put("card_award_show_process", 80.toLong())
            defaultValues.put("event_tab_show_enable", false)
            defaultValues.put("new_event_ui_enable", false)
            defaultValues.put("push_not_cover_test", false)
            defaultValues.put(
                "mediation_source_rv",
                "ads"
            )
            defaultValues.put(
                "mediation_source_inter",
                "ads"
            )
            defaultValues.put(
                "mediation_source_banner",
                "ads"
            )
            defaultValues.put("pp_guidedialog_show", false)
            defaultValues.put("category_order_in_library", "")
            defaultValues.put(
                "show_openapp_subscription_page",
                openAppSubscriptionDefault
            )
            defaultValues.put("block_canary_config", "")
            defaultValues.put("reduce_ad_comp", "")
            defaultValues.put("jigsaw_game_hint", "on")
            // Long.MAX_VALUE keeps adminVersionCode above any real version code until a forced or
            // remote value is set.
            defaultValues.put(
                "admin_version_code",
                Long.MAX_VALUE
            )
            defaultValues.put("admin_password", "")
            defaultValues.put(
                "size_dialog_default_choose",
                36.toLong()
            )
            defaultValues.put(
                "mediation_banner_order_and_type",
                mediationBannerOrderAndType
            )
            defaultValues.put(
                "mediation_finish_banner_order_and_type",
                mediationFinishBannerOrderAndType
            )
            defaultValues.put(
                "Compliant_FinishNative_Position_Switch",
                "{\"ads\":{\"displayPosition\":\"top\",\"displaySwitch\":true,\"buttonColor\":\"light\"}}"
            )
            defaultValues.put(
                "Compliant_ExitNative_Position_Switch",
                "{\"ads\":{\"displayPosition\":\"top\",\"displaySwitch\":true,\"buttonColor\":\"light\"}}"
            )
            defaultValues.put(
                "mediation_exit_banner_order_and_type",
                mediationExitBannerOrderAndType
            )
            defaultValues.put(
                "mediation_my_work_banner_order_and_type",
                mediationMyWorkBannerOrderAndType
            )
            defaultValues.put(
                "mediation_merc_order_and_type",
                mediationMercOrderAndType
            )
            defaultValues.put(
                "mediation_reward_order_and_type",
                mediationRewardOrderAndType
            )
            defaultValues.put(
                "mediation_interstitial_order_and_type",
                mediationInterstitialOrderAndType
            )
            defaultValues.put(
                "unlockpic_ad_order_and_type",
                unlockPicAdOrderAndType
            )
            defaultValues.put(
                "gallery_banner_ad_refresh_interval_sec",
                25.toLong()
            )
            defaultValues.put(
                "mediation_gallery_banner_order_and_type",
                mediationGalleryBannerOrderAndType
            )
            defaultValues.put("ue_config", "")
            defaultValues.put("splash_end_time", 6.toLong())
            defaultValues.put("splash_show_time", 4.toLong())
            defaultValues.put("show_unlockimage_dialog", "off")
            defaultValues.put("non_fatal_report_ratio", 100.toLong())
            defaultValues.put("show_ranking_tab", false)
            defaultValues.put("auto_save", false)
            defaultValues.put("event_tab_order", eventTabOrderDefault)
            // Reading value here forces the lazy default to be computed during construction.
            defaultValues.put("iap_ui_test_enable", iapUiTestDefault.value as Boolean)
            defaultValues.put(
                "category_collection_order_and_key",
                categoryCollectionOrderAndKey
            )
            defaultValues.put("show_complete_in_library", "on")
            defaultValues.put("mediation_source_reward_video", "ads")

            // Interstitial
            defaultValues.put("show_ad_every_n_times_splash_inter", splashInterConfig)
            defaultValues.put(
                "show_ad_every_n_times_theme_inter",
                "{\"new_user\":{\"freq\":0,\"show_at_first_time\":false,\"repeat\":true},\"old_user\":{\"freq\":0,\"show_at_first_time\":false,\"repeat\":true}}"
            )
            defaultValues.put(
                "show_ad_every_n_times_event_inter",
                "{\"new_user\":{\"freq\":0,\"show_at_first_time\":false,\"repeat\":true},\"old_user\":{\"freq\":0,\"show_at_first_time\":false,\"repeat\":true}}"
            )
            defaultValues.put(
                "show_ad_every_n_times_gamepreview_inter",
                gamePreviewInterConfig
            )
            defaultValues.put("show_ad_every_n_times_finishpart_inter", finishPartInterConfig)
            defaultValues.put(
                "show_ad_every_n_times_mywork_continue_inter",
                myWorkContinueInterConfig
            )
            defaultValues.put("show_ad_every_n_times_finish_inter", finishInterConfig)
            defaultValues.put(
                "show_ad_every_n_times_halfprogress_exit_inter",
                "{" +
                    "  \"new_user\": {" +
                    "    \"freq\": 1," +
                    "    \"show_at_first_time\": false," +
                    "    \"repeat\": true" +
                    "  }," +
                    "  \"old_user\": {" +
                    "    \"freq\": 0," +
                    "    \"show_at_first_time\": false," +
                    "    \"repeat\": true" +
                    "  }" +
                    "}"
            )
            defaultValues.put(
                "show_ad_every_n_times_exit_inter",
                "{" +
                    "  \"new_user\": {" +
                    "    \"freq\": 2," +
                    "    \"show_at_first_time\": false," +
                    "    \"repeat\": true" +
                    "  }," +
                    "  \"old_user\": {" +
                    "    \"freq\": 1," +
                    "    \"show_at_first_time\": false," +
                    "    \"repeat\": true" +
                    "  }" +
                    "}"
            )
            defaultValues.put("show_ad_every_n_times_continue_inter", continueInterConfig)
            defaultValues.put(
                "show_ad_every_n_times_unlock_reward",
                "{\"new_user\": {\"freq\": 3,\"show_at_first_time\": false, \"repeat\": true}, \"old_user\": { \"freq\": 1, \"show_at_first_time\": false,\"repeat\": true }}"
            )
            // show_process 80 becomes the lock progress returned by getLockProgressConfig. freq 0
            // applies to both tags.
            defaultValues.put(
                "show_lock_color_inter",
                "{\"new_user\":{\"freq\":0,\"show_process\":80},\"old_user\":{\"freq\":0,\"show_process\":80}}"
            )
            defaultValues.put("imageunlockdialog_nativebanner", false)
            defaultValues.put(
                "paintingtaskreward_show_process",
                paintingTaskRewardShowProcessJson
            )
            defaultValues.put("iap_features_show_enable", true)
            defaultValues.put("SubscriptionPage_Compliant", true)
            defaultValues.put(
                "Badge_Notifications_text",
                "[\n" +
                    "{\"en\": \"Congratulations! You've achieved a rare badge – only 1% of users have this honor.\"},\n" +
                    "{\"en\": \"Well done! You've earned an exclusive badge, showcasing your unique dedication.\"},\n" +
                    "{\"en\": \"Kudos! You're part of the elite 1% who have unlocked this prestigious badge.\"},\n" +
                    "{\"en\": \"Outstanding! You've collected a rare badge, setting you apart from the crowd.\"},\n" +
                    "{\"en\": \"Bravo! Your commitment stands out – enjoy your accomplishment with this special badge..\"},\n" +
                    "{\"en\": \"Amazing work! This rare badge is a testament to your exceptional achievement.\"},\n" +
                    "{\"en\": \"Fantastic! You've joined an exclusive club by earning this distinctive badge.\"},\n" +
                    "{\"en\": \"Exceptional! This badge is a symbol of your outstanding dedication and skill.\"},\n" +
                    "{\"en\": \"Terrific job! Your commitment shines through with this special and rare badge.\"},\n" +
                    "{\"en\": \"Superb! You've attained a badge that reflects your extraordinary efforts and success.\"} \n" +
                    "]"
            )
            defaultValues.put("event_guidedialog_show", eventGuideDialogConfig)
            // The numbers are stored as strings, and getEventWidgetReward reads them with optInt,
            // which converts them.
            defaultValues.put(
                "event_widget_reward",
                "{\"remove_ads\": \"1\", \"hint\": \"2\"}"
            )
            defaultValues.put(
                "paintingtask_inter_ad_interval",
                "{\"new_user\":{\"interval\":30,\"show_at_first_pic\":false},\"old_user\":{\"interval\":30,\"show_at_first_pic\":true}}"
            )
            defaultValues.put(
                "Event_recommend_key",
                "{\n" +
                    "  \"event_key\": [\n" +
                    "    \"tNw9z9He_V\",\n" +
                    "    \"9rK0tr9Ekv\",\n" +
                    "    \"mCzddyppvC\"\n" +
                    "  ]\n" +
                    "}"
            )
            defaultValues.put("UnlockPic_AdLoad", unlockPicAdLoadDefault)
            defaultValues.put("Discover_Flop_Times", 3.toLong())
            defaultValues.put("news_tab_show_enable", false)
            defaultValues.put("picture_blocks_test", false)
            defaultValues.put(
                "silver_IncentivePage_text",
                "[\n" +
                    "{\"en\": \"Your art brings joy to the world!\"},\n" +
                    "{\"en\": \"Every stroke tells a beautiful story\"},\n" +
                    "{\"en\": \"Fantastic work! You're an amazing artist.\"},\n" +
                    "{\"en\": \"You have a wonderful gift for color\"},\n" +
                    "{\"en\": \"Keep shining with your vibrant colors!\"},\n" +
                    "{\"en\": \"Your colors are a feast for the eyes\"},\n" +
                    "{\"en\": \"You're a beacon of creativity and joy\"},\n" +
                    "{\"en\": \"You've created something truly special.\"},\n" +
                    "{\"en\": \"Your work brings happiness to many.\"},\n" +
                    "{\"en\": \"You bring so much beauty to the world.\"},\n" +
                    "{\"en\": \"You paint with the colors of your heart.\"},\n" +
                    "{\"en\": \"Your imagination is a beautiful thing.\"},\n" +
                    "{\"en\": \"Each stroke is a burst of joy.\"},\n" +
                    "{\"en\": \"Your artwork is simply breathtaking.\"},\n" +
                    "{\"en\": \"You've brought this picture to life.\"},\n" +
                    "{\"en\": \"You add beauty to the world with your art.\"},\n" +
                    "{\"en\": \"You make colors dance on the page.\"},\n" +
                    "{\"en\": \"You have a wonderful eye for color.\"},\n" +
                    "{\"en\": \"Your creativity lights up our lives.\"},\n" +
                    "{\"en\": \"Every picture you create is a gem.\"},\n" +
                    "{\"en\": \"You've created something magical.\"},\n" +
                    "{\"en\": \"You have a gift for making beauty.\"},\n" +
                    "{\"en\": \"Your artistry makes the world a better place.\"},\n" +
                    "{\"en\": \"Your work radiates joy and beauty.\"},\n" +
                    "{\"en\": \"You bring dreams to life with color.\"},\n" +
                    "{\"en\": \"Your art is a true inspiration.\"},\n" +
                    "{\"en\": \"Brighten your day with a splash of color.\"},\n" +
                    "{\"en\": \"Painting memories with every stroke.\"},\n" +
                    "{\"en\": \"Rediscover the joy of simple pleasures.\"},\n" +
                    "{\"en\": \"Bright days ahead, one color at a time.\"}\n" +
                    "]"
            )

            defaultValues.put(
                "silver_GreetingCards_text",
                "[\n" +
                    "    {\"en\": \"Wishing you a day filled with joy and love!\"},\n" +
                    "    {\"en\": \"Sending sunshine and smiles your way!\"},\n" +
                    "    {\"en\": \"May your day be as bright as this picture!\"},\n" +
                    "    {\"en\": \"Wishing you happiness and beautiful moments!\"},\n" +
                    "    {\"en\": \"May your day be colorful and full of joy!\"},\n" +
                    "    {\"en\": \"May this art bring you as much joy as it brought me!\"},\n" +
                    "    {\"en\": \"Wishing you a world of color and cheer!\"},\n" +
                    "    {\"en\": \"May your day be as wonderful as this painting!\"},\n" +
                    "    {\"en\": \"Sharing this to add a splash of color to your day!\"},\n" +
                    "    {\"en\": \"May your day be filled with beauty and love!\"},\n" +
                    "    {\"en\": \"Wishing you moments as bright as this artwork!\"},\n" +
                    "    {\"en\": \"May your day be painted with happiness!\"},\n" +
                    "    {\"en\": \"May this art bring you peace and happiness!\"},\n" +
                    "    {\"en\": \"Here’s to a day full of joy and laughter!\"},\n" +
                    "    {\"en\": \"Wishing you a canvas of love and light!\"},\n" +
                    "    {\"en\": \"Sharing joy and color with you today!\"},\n" +
                    "    {\"en\": \"May your day be as vibrant as this picture!\"},\n" +
                    "    {\"en\": \"Here’s to a day filled with love and cheer!\"},\n" +
                    "    {\"en\": \"Wishing you a beautiful and joyful day!\"},\n" +
                    "    {\"en\": \"May this art bring you warmth and joy!\"},\n" +
                    "    {\"en\": \"Sharing this to spread some happiness!\"},\n" +
                    "    {\"en\": \"Wishing you a day as lovely as this artwork!\"},\n" +
                    "    {\"en\": \"May your day be filled with color and joy!\"},\n" +
                    "    {\"en\": \"Wishing you a world of beauty and love!\"},\n" +
                    "    {\"en\": \"Sharing this to bring some color to your day!\"},\n" +
                    "    {\"en\": \"May your day be as beautiful as this painting!\"},\n" +
                    "    {\"en\": \"Sharing this to add a little joy to your day!\"},\n" +
                    "    {\"en\": \"May this art bring a little sunshine to your day!\"},\n" +
                    "    {\"en\": \"Wishing you a day filled with peace and happiness!\"}\n" +
                    "]"
            )

            defaultValues.put("paintingtask_defaultlinecolor_enable", true)
            defaultValues.put(
                "doublehints_reward",
                "{\"reward_doublehint\":3}"
            )
            defaultValues.put("AutoSelect_Enabled", "on")
            defaultValues.put(
                "BonusPic_reward",
                "{\n" +
                    "     \"BonusPic_reward\": 2\n" +
                    "}"
            )
            defaultValues.put("PaintingTask_BucketDisplay", false)
            defaultValues.put("PaintingTaskActivity_VIPBannerShow", false)
            defaultValues.put(
                "PaintingTaskActivity_HintAmount",
                3.toLong()
            )
            defaultValues.put(
                "disable_features_for_devices",
                "{\"devices\":[],\"down_scale_task_view\":1,\"disable_event\":false,\"disable_gif_player\":false}"
            )

            defaultValues.put(
                "PaintingTask_HighlightAreas_Switch",
                highlightAreasSwitchConfig
            )
            defaultValues.put("ad_cooldown_time", 15.toLong())
            defaultValues.put("ad_polling_enable", (-1).toLong())
            defaultValues.put("default_paint_count_change", 0.toLong())
            defaultValues.put("EventPage_unlock", "{\"unlock_quantity\": \"3\"}")
            defaultValues.put("NewsPage_unlock", "{\"unlock_quantity\": \"1\"}")
            defaultValues.put("show_not_enough_props_dialog", true)
            defaultValues.put("VIP_Experience_Enabled", false)
            defaultValues.put("Max_Refresh_Enabled", false)
            defaultValues.put(
                "maptheme_category_location",
                3.toLong()
            )
            defaultValues.put("PaintingTask_ExitNative_Switch", false)
            defaultValues.put("Admob_Adnetwork_Refresh", "{\n\"default_refresh_sec\": 15\n}")
            defaultValues.put("enable_adsbreak_popup_test", adsBreakPopupTestDefault)

            // Order matters: the settings call is submitted first, then the filled map goes to
            // setDefaults, and then the first fetch starts. An exception is only printed, and the
            // map stays filled for the local fallbacks.
            try {
                val settingsCallable = ConfigSettingsCallable(4, remoteConfigClient!!, settings)
                // Tasks.call runs the settings callable on the client's executor. setDefaults and
                // the fetch below do not wait for it to finish.
                Tasks.call(remoteConfigClient!!.executor, settingsCallable)
                remoteConfigClient!!.setDefaults(defaultValues)
                // This first fetch does not update lastFetchTimeMillis, so the first commit also
                // starts a fetch.
                fetchRemoteConfig()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
