/*
 * Wraps Firebase Remote Config behind one lazily created manager that registers built-in defaults,
 * starts a fetch and answers typed lookups. Each lookup first checks a locally forced preference
 * named prefFirebaseForceValue_<key>, then takes the Remote Config value unless its source is
 * static, and otherwise returns the default passed in, which callers take from defaultValues. Many
 * values are JSON strings that the getters parse into ad frequency rules, banner and task configs,
 * reward amounts or ordered key lists, with fixed fallbacks when parsing fails.
 * updateAdUnitsFromRemote turns mediation lists into ad units on shared placements, and getLong
 * and getAdController share lastValues to reset the stored ad counters when a frequency setting
 * changes.
 */
package com.norsalix.art.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixvonix.lib.AdFrequencyHelper
import com.ixvonix.lib.AdIdProvider
import com.ixvonix.lib.AdPlacement
import com.ixvonix.lib.AdPlacements
import com.ixvonix.lib.AdUnit
import com.ixvonix.lib.AdmobInterAdUnit
import com.ixvonix.lib.AdmobRewardAdUnit
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.ConfigInitializer
import com.ixvonix.lib.AppContextHolder as ContextHolder
import com.ixvonix.lib.CrashReporter
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.FlavorConfig
import com.ixvonix.lib.InstallSource
import com.ixvonix.lib.InterAdUnit
import com.ixvonix.lib.MaxInterAdUnit
import com.ixvonix.lib.MaxRewardAdUnit
import com.ixvonix.lib.NativeBannerConfig
import com.ixvonix.lib.Prefs as PreferenceUtil
import com.ixvonix.lib.RemoteConfigFetchListener
import com.ixvonix.lib.RewardAdUnit
import com.google.gson.annotations.SerializedName as r14
import com.norsalix.art.PaintingApplication
import com.norsalix.art.ad.AdManager
import com.norsalix.art.model.HalloweenActivityInterval
import com.norsalix.art.model.TaskListConfigInfo
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one Remote Config client plus two in-memory maps, the built-in defaults and the last value
 * seen per key. The companion's getInstance creates the single shared instance on first use.
 */
class FirebaseRemoteConfigManager {

    /**
     * Companion vals are computed once, when the class is first loaded. That happens before
     * getInstance(context) stores its context, so the getAdId calls below read the context from
     * ContextHolder.
     */
    companion object {
        /**
         * The single shared manager. It stays null until the first getInstance call.
         */
        private var instance: FirebaseRemoteConfigManager? = null

        /**
         * Held weakly. getInstance(context) only ever stores the application context here, never
         * the context it was given.
         */
        private var contextRef: WeakReference<Context>? = null

        var initialized = false

        /**
         * Native banner default for the category list. When the flavor has list native banners, it
         * holds both user groups with zero intervals and three native ad units. Otherwise it is an
         * empty object, and getCategoryListAdBanner parses whichever form applies.
         */
        val categoryListBannerDefaultJson =
            if (FlavorConfig.hasListNativeBanner()) "{\"new_user\":{\"first_interval\":0,\"others_interval\":0},\"old_user\":{\"first_interval\":0,\"others_interval\":0},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_NATIVE_AD_UNIT_ID_1\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_NATIVE_AD_UNIT_ID_2\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_NATIVE_AD_UNIT_ID_3\"}]}" else "{}"
        /**
         * Same shape as the category default but with its own three native unit IDs.
         * getRecommendListAdBanner reads it.
         */
        val recommendListBannerDefaultJson =
            if (FlavorConfig.hasListNativeBanner()) "{\"new_user\":{\"first_interval\":0,\"others_interval\":0},\"old_user\":{\"first_interval\":0,\"others_interval\":0},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_NATIVE_AD_UNIT_ID_4\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_NATIVE_AD_UNIT_ID_5\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_NATIVE_AD_UNIT_ID_6\"}]}" else "{}"

        /**
         * Frequency JSON in the shape getAdController parses: one object per user group, each with
         * freq, show_at_first_time and repeat. Both groups have freq 0 here.
         */
        val downloadInterDefaultJson =
            "{" +
                    "  \"new_user\": {" +
                    "    \"freq\": 0," +
                    "    \"show_at_first_time\": false," +
                    "    \"repeat\": true" +
                    "  }," +
                    "  \"old_user\": {" +
                    "    \"freq\": 0," +
                    "    \"show_at_first_time\": false," +
                    "    \"repeat\": true" +
                    "  }" +
                    "}"

        /**
         * Same shape and values as downloadInterDefaultJson. It is registered as the default for
         * the discover-unlock reward frequency key.
         */
        val discoverUnlockDefaultJson =
            "{" +
                    "  \"new_user\": {" +
                    "    \"freq\": 0," +
                    "    \"show_at_first_time\": false," +
                    "    \"repeat\": true" +
                    "  }," +
                    "  \"old_user\": {" +
                    "    \"freq\": 0," +
                    "    \"show_at_first_time\": false," +
                    "    \"repeat\": true" +
                    "  }" +
                    "}"

        /**
         * "on" when any of the three flavor checks passes, otherwise "off". init uses it as the
         * default for local_push_in_progress.
         */
        val localPushInProgress = if (FlavorConfig.isLocalPushFlavor() ||
            FlavorConfig.hasListNativeBanner() ||
            FlavorConfig.isGalleryBannerFlavor()
        ) "on" else "off"

        val enableRateUsDialog = FlavorConfig.isRateUsEnabled()

        val newEventUiEnable = FlavorConfig.newEventUiEnabled

        /**
         * Kept as an on/off string rather than a Boolean because isShowOpenAppSubscriptionPage
         * compares the text. Flavors that hide the page default to "off".
         */
        val showOpenAppSubscriptionPage =
            if (FlavorConfig.isSubscriptionPageHidden()) "off" else "on"

        /**
         * The first component of AdFrequencyHelper.finishInterFreq becomes the new_user freq and
         * the second the old_user freq, each cut to Int. For example, components 2 and 1 give
         * "freq": 2 for new users and "freq": 1 for old users.
         */
        var finishInterFrequencyJson: String =
            "{" +
                    "  \"new_user\": {" +
                    "    \"freq\": ".plus(AdFrequencyHelper.finishInterFreq.first.toInt()).plus("," +
                            "    \"show_at_first_time\": false," +
                            "    \"repeat\": true" +
                            "  }," +
                            "  \"old_user\": {" +
                            "    \"freq\": ").plus(AdFrequencyHelper.finishInterFreq.second.toInt()).plus("," +
                            "    \"show_at_first_time\": false," +
                            "    \"repeat\": true" +
                            "  }" +
                            "}")

        /**
         * Built the same way as finishInterFrequencyJson, from myWorkContinueInterFreq.
         */
        val myWorkContinueInterJson =
            "{" +
                    "  \"new_user\": {" +
                    "    \"freq\": ".plus(AdFrequencyHelper.myWorkContinueInterFreq.first.toInt()).plus("," +
                            "    \"show_at_first_time\": false," +
                            "    \"repeat\": true" +
                            "  }," +
                            "  \"old_user\": {" +
                            "    \"freq\": ").plus(AdFrequencyHelper.myWorkContinueInterFreq.second.toInt()).plus("," +
                            "    \"show_at_first_time\": false," +
                            "    \"repeat\": true" +
                            "  }" +
                            "}")

        /**
         * Built from finishPartInterFreq. Although it is a var, a new value only has an effect if
         * assigned before init copies it into defaultValues.
         */
        var finishPartInterJson: String =
            "{" +
                    "  \"new_user\": {" +
                    "    \"freq\": ".plus(AdFrequencyHelper.finishPartInterFreq.first.toInt()).plus("," +
                            "    \"show_at_first_time\": false," +
                            "    \"repeat\": true" +
                            "  }," +
                            "  \"old_user\": {" +
                            "    \"freq\": ").plus(AdFrequencyHelper.finishPartInterFreq.second.toInt()).plus("," +
                            "    \"show_at_first_time\": false," +
                            "    \"repeat\": true" +
                            "  }" +
                            "}")

        /**
         * Fixed frequencies: new users get freq 2 and old users get freq 1, with no helper lookup.
         */
        var gamePreviewInterJson: String =
            "{" +
                    "  \"new_user\": {" +
                    "    \"freq\": 2".plus("," +
                            "    \"show_at_first_time\": false," +
                            "    \"repeat\": true" +
                            "  }," +
                            "  \"old_user\": {" +
                            "    \"freq\": 1").plus("," +
                            "    \"show_at_first_time\": false," +
                            "    \"repeat\": true" +
                            "  }" +
                            "}")

        /**
         * Built from splashInterFreq, with new_user taking the first component and old_user the
         * second.
         */
        val splashInterJson =
            "{" +
                    "  \"new_user\": {" +
                    "    \"freq\": ".plus(AdFrequencyHelper.splashInterFreq.first.toInt()).plus("," +
                            "    \"show_at_first_time\": false," +
                            "    \"repeat\": true" +
                            "  }," +
                            "  \"old_user\": {" +
                            "    \"freq\": ").plus(AdFrequencyHelper.splashInterFreq.second.toInt()).plus("," +
                            "    \"show_at_first_time\": false," +
                            "    \"repeat\": true" +
                            "  }" +
                            "}")

        /**
         * Mediation list with a single max_banner_ad entry whose id comes from AdIdProvider under
         * the name "max_ad_id_banner".
         */
        val bannerMediationJson =
            ("{" +
                    "\"ads\":[" +
                    "{\"type\":\"max_banner_ad\",\"id\":\"") +
                    AdIdProvider.getAdId(
                        context,
                        "max_ad_id_banner"
                    ) +
                    ("\"}" +
                            "]" +
                            "}")

        /**
         * Same content as bannerMediationJson. It is kept as a separate default for the
         * finish-screen banner key.
         */
        val finishBannerMediationJson =
            ("{" +
                    "\"ads\":[" +
                    "{\"type\":\"max_banner_ad\",\"id\":\"") +
                    AdIdProvider.getAdId(
                        context,
                        "max_ad_id_banner"
                    ) +
                    ("\"}" +
                            "]" +
                            "}")

        /**
         * The if-else covers the whole concatenation. Flavors without a my-work banner get "{}",
         * and the others get the same single-entry list as bannerMediationJson.
         */
        val myWorkBannerMediationJson =
            if (!FlavorConfig.hasMyWorkBanner()) "{}" else ("{" +
                    "\"ads\":[" +
                    "{\"type\":\"max_banner_ad\",\"id\":\"") +
                    AdIdProvider.getAdId(
                        context,
                        "max_ad_id_banner"
                    ) +
                    ("\"}" +
                            "]" +
                            "}")

        /**
         * One max_reward_ad entry when the flavor uses Max units, else "{}". With "{}",
         * updateAdUnitsFromRemote finds no "ads" array and reports the failure, so the parsed list
         * stays empty and no reward placement is changed.
         */
        val rewardMediationJson = if (FlavorConfig.usesMaxAdUnits())
            "{" +
                    "\"ads\":[" +
                    "{\"type\":\"max_reward_ad\",\"id\":\"YOUR_MAX_REWARD_AD_UNIT_ID\"}" +
                    "]" +
                    "}"
        else "{}"

        /**
         * The interstitial counterpart of rewardMediationJson, with the same "{}" outcome for
         * other flavors.
         */
        val interstitialMediationJson = if (FlavorConfig.usesMaxAdUnits())
            "{" +
                    "\"ads\":[" +
                    "{\"type\":\"max_inter_ad\",\"id\":\"YOUR_MAX_INTER_AD_UNIT_ID\"}" +
                    "]" +
                    "}"
        else "{}"

        /**
         * Unlock-picture list with one max_reward_ad entry whose id AdManager looks up by name.
         * Only the non-remote branch of updateAdUnitsFromRemote reads it.
         */
        val unlockPicAdJson =
            ("{" +
                    "\"ads\":[" +
                    "{\"type\":\"max_reward_ad\",\"id\":\"") +
                    AdManager.getAdId("max_ad_id_reward_video") +
                    ("\"}" +
                            "]" +
                            "}")

        /**
         * 8 for flavors that skip Firebase initialization, otherwise 10. It becomes the Long
         * default for UnlockPic_AdLoad.
         */
        val unlockPicAdLoad = if (FlavorConfig.skipsFirebaseInit()) 8L else 10L

        /**
         * Uses a "concurrent" array instead of "ads", under the same three flavor checks as
         * localPushInProgress. Every other flavor gets an empty string.
         */
        val galleryBannerMediationJson = when {
            FlavorConfig.isLocalPushFlavor() ||
                    FlavorConfig.hasListNativeBanner() ||
                    FlavorConfig.isGalleryBannerFlavor() -> ("{" +
                    "\"concurrent\":[" +
                    "{\"type\":\"max_banner_ad\",\"id\":\"") + AdIdProvider.getAdId(
                context, "max_ad_id_banner"
            ) + ("\"}" +
                    "]" +
                    "}")

            else -> ""
        }

        val halloweenActivitiesJson =
            HalloweenActivityInterval.defaultHalloweenActivityIntervalJsonString

        /**
         * Long default for event_tab_order: 3 when the flavor puts the event tab last, otherwise
         * 2.
         */
        val eventTabOrder =
            if (FlavorConfig.isEventTabLast()) 3L else 2L

        /**
         * Always evaluates to false. init forces it through .value when setting the
         * iap_ui_test_enable default.
         */
        val iapUiTestLazy: Lazy<Boolean> = lazy { false }

        /**
         * Order 5 with a flavor-dependent key, taken from the first branch that matches. The four
         * alt flavors are checked before Max units, and both of those before the fifth alt flavor.
         * The final branch equals the fallback pair in getCategoryCollectionOrderAndKey.
         */
        val categoryCollectionJson =
            if (FlavorConfig.isFirstAltFlavor() || FlavorConfig.isSecondAltFlavor() || FlavorConfig.isThirdAltFlavor() || FlavorConfig.isFourthAltFlavor())
                "{" +
                        "\"order\": 5," +
                        " \"key\": \"W4zrAsG4L6\"" +
                        "}"
            else if (FlavorConfig.usesMaxAdUnits())
                "{" +
                        "\"order\": 5," +
                        " \"key\": \"1R-RU1WroW\"" +
                        "}"
            else if (FlavorConfig.isFifthAltFlavor()) "{" +
                    "\"order\": 5," +
                    " \"key\": \"W4zrAsG4L6\"" +
                    "}" else "{" +
                    "\"order\":5," +
                    "\"key\":\"1R-RU1WroW\"" +
                    "}"

        // The application context set through getInstance(context), else the global one.
        private val context: Context
            get() = contextRef?.get() ?: ContextHolder.getAppContext()

        /**
         * Creates the manager on the first call and only then notifies ConfigInitializer. The
         * constructor's init runs first, so defaults are registered and a fetch is started before
         * onManagerCreated.
         */
        fun getInstance(): FirebaseRemoteConfigManager {
            if (instance == null) {
                instance = FirebaseRemoteConfigManager()
                ConfigInitializer.onManagerCreated()
            }
            return instance!!
        }

        /**
         * Stores the application context when one is given, so preference lookups in the getters
         * go through it. A null argument keeps any earlier reference.
         */
        fun getInstance(context: Context?): FirebaseRemoteConfigManager {
            if (context != null) {
                contextRef = WeakReference(context.applicationContext)
            }
            return getInstance()
        }
    }

    var lastFetchTime: Long = 0L

    /**
     * Built-in default per key, filled in init and passed to setDefaultsAsync. The getters cast
     * entries to String, Boolean or Long, so each entry's stored type must match the cast its
     * getter uses, or a ClassCastException is thrown.
     */
    val defaultValues = HashMap<String, Any>()

    /**
     * Last value returned per key, written by getLong (as a Long) and by getAdController (as
     * text). A difference from the previous value of a frequency key triggers the counter reset.
     */
    val lastValues = HashMap<String, Any>()

    /**
     * Only these keys can reset ad counters in getLong and getAdController. A change in any other
     * key just updates lastValues.
     */
    val adFrequencyKeys = arrayOf(
        "show_ad_every_n_times_ugc_reward", "show_ad_every_n_times_splash_inter",
        "show_ad_every_n_times_theme_inter", "show_ad_every_n_times_event_inter",
        "show_ad_every_n_times_gamepreview_inter", "show_ad_every_n_times_finishpart_inter",
        "show_ad_every_n_times_mywork_continue_inter", "show_ad_every_n_times_finish_inter",
        "show_ad_every_n_times_halfprogress_exit_inter", "show_ad_every_n_times_exit_inter",
        "show_ad_every_n_times_continue_inter", "show_ad_every_n_times_unlock_reward",
        "show_ad_every_n_times_download_inter", "show_lock_color_inter",
        "show_ad_every_n_times_discover_unlock_reward"
    )

    /**
     * Null until init assigns FirebaseRemoteConfig.getInstance().
     */
    var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Runs once for the single instance. It initializes Firebase unless the flavor skips that,
     * builds settings, fills defaultValues, and then hands settings and defaults to Remote Config
     * before starting a fetch. defaultValues must be complete before setDefaultsAsync, which
     * receives the map as it stands at that call.
     */
    init {
        if (remoteConfig == null) {
            // FirebaseRemoteConfig.getInstance needs the default FirebaseApp. Flavors whose
            // skipsFirebaseInit() is true do not create it here, so it must already exist when
            // this runs.
            if (!FlavorConfig.skipsFirebaseInit()) {
                FirebaseApp.initializeApp(context)
            }
            remoteConfig = FirebaseRemoteConfig.getInstance()
            // With a 3600-second minimum interval, fetchAndActivate reuses fetched values younger
            // than one hour instead of contacting the backend again.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()
            if (remoteConfig != null) {
                defaultValues["splash_ad_enable"] = "on"
                defaultValues["splash_ad_type"] = "admob_ins_ad"
                defaultValues["show_splash_ad_when_need_to_show_promotion"] = "off"
                // For the UGC reward, new users see the ad on the first occurrence and then every
                // 3rd time, while old users get freq 1.
                defaultValues["show_ad_every_n_times_ugc_reward"] =
                    "{  \"new_user\": {    \"freq\": 3,    \"show_at_first_time\": true,    \"repeat\": true  },  \"old_user\": {    \"freq\": 1,    \"show_at_first_time\": false,    \"repeat\": true  }}"
                // Flavor-dependent native banner lists from the companion. They are "{}" for
                // flavors without list banners.
                defaultValues["categorylist_nativebanner"] = categoryListBannerDefaultJson
                defaultValues["recommendlist_nativebanner"] = recommendListBannerDefaultJson
                // Check-in reward table with one entry per day from 1 to 7. Each entry carries a
                // hint count, an ad-card count or both.
                defaultValues["checkin_reward"] =
                    "{\n  \"checkin_rewards\": [\n    {\n      \"checkin_days\": 1,\n      \"reward_hint\": 1\n    },\n    {\n      \"checkin_days\": 2,\n      \"reward_adcard\": 1\n    },\n    {\n      \"checkin_days\": 3,\n      \"reward_hint\": 2\n    },\n    {\n      \"checkin_days\": 4,\n      \"reward_adcard\": 2\n    },\n    {\n      \"checkin_days\": 5,\n      \"reward_hint\": 2\n    },\n    {\n      \"checkin_days\": 6,\n      \"reward_hint\": 3\n    },\n    {\n      \"checkin_days\": 7,\n      \"reward_hint\": 2,\n      \"reward_adcard\": 2\n    }\n  ]\n}"
                // Parsed by getTaskListConfig into TaskListConfigInfo. It defines four tasks, each
                // with a target page, an optional target key, a finish count and a hint/ad-card
                // reward.
                defaultValues["tasksystem_settings"] =
                    "{\n  \"taskSystemEnabled\": true,\n  \"tasks\": [\n    {\n      \"taskId\": 1,\n      \"description\": \"Finished 30 Pictures\",\n      \"targetPage\": \"all\",\n      \"targetKey\": null,\n      \"finishCount\": 30,\n      \"rewards\": {\n        \"hint\": 2,\n        \"adcard\": 1\n      }\n    },\n        {\n      \"taskId\": 2,\n      \"description\": \"Finished 7 Classic Category Pics\",\n      \"targetPage\": \"category\",\n      \"targetKey\": \"EJNOmJbb6o\",\n      \"finishCount\": 7,\n      \"rewards\": {\n        \"hint\": 2,\n        \"adcard\": 0\n      }\n    },\n    {\n      \"taskId\": 3,\n      \"description\": \"Finished 5 Daily Pictures\",\n      \"targetPage\": \"daily\",\n      \"targetKey\": null,\n      \"finishCount\": 5,\n      \"rewards\": {\n        \"hint\": 1,\n        \"adcard\": 0\n      }\n    },\n    {\n      \"taskId\": 4,\n      \"description\": \"Finished 5 Guess you like Pics\",\n      \"targetPage\": \"recommend\",\n      \"targetKey\": null,\n      \"finishCount\": 5,\n      \"rewards\": {\n        \"hint\": 1,\n        \"adcard\": 0\n      }\n    }\n  ]\n}"
                // Both defaults are built in the companion, with freq 0 for both user groups.
                defaultValues["show_ad_every_n_times_download_inter"] = downloadInterDefaultJson
                defaultValues["show_ad_every_n_times_discover_unlock_reward"] = discoverUnlockDefaultJson
                // Stored as a Boolean because isContinueAdEnabled casts this entry to Boolean.
                defaultValues["continue_reward_test_enable"] = false
                defaultValues["fb_group_link"] = "https://social.example/group-one"
                defaultValues["gift_fb_group_link"] =
                    if (FlavorConfig.hasAltGiftGroup()) "https://social.example/group-two"
                    else "https://social.example/group-one"
                // Number of hours a user counts as new. isNewUser compares it with the hours
                // elapsed since install.
                defaultValues["new_user_duration"] = 24L
                // Stored as a Long number of seconds, like the gallery banner interval below.
                defaultValues["banner_ad_refresh_interval_sec"] = 25L
                defaultValues["banner_ad_type"] = "admob_native_ad"
                defaultValues["paintingtask_collapsible_banner_enable"] = false
                defaultValues["show_exit_detail_ad"] = "on"
                defaultValues["show_finish_detail_ad"] = "on"
                defaultValues["unlock_reward_video_multilayer"] = "off"
                defaultValues["yearly_subscription_freetrial_enable"] = true
                defaultValues["unlock_additional_ad"] = "off"
                defaultValues["default_task_list_key_priority_json"] = "{}"
                defaultValues["active_user_default_task_list_key"] = ""
                defaultValues["local_push_data_list"] = "{}"
                defaultValues["local_push_all_user"] = "on"
                defaultValues["local_push_inactive_3_days"] = "on"
                defaultValues["local_push_inactive_5_days"] = "on"
                // Flavor-dependent on/off text from the companion.
                defaultValues["local_push_in_progress"] = localPushInProgress
                defaultValues["enable_rate_us_dialog"] = enableRateUsDialog
                // Stored as a Long, so any reader must cast it as Long.
                defaultValues["rate_us_finish_count"] = 1L
                // Fallback values for getDoubleHintsShowProcess and getCardAwardShowProcess. They
                // apply when paintingtaskreward_show_process lacks the matching field or is empty.
                defaultValues["double_hints_show_process"] = 40L
                defaultValues["card_award_show_process"] = 80L
                defaultValues["event_tab_show_enable"] = false
                defaultValues["new_event_ui_enable"] = newEventUiEnable
                defaultValues["halloween_activity_end_time"] = "2020-11-02"
                defaultValues["vote_activity_duration"] =
                    "{\"activity_time\":{\"start_time\":\"2023-02-25\",\"end_time\":\"2023-03-23\"},\"vote_time\":{\"start_time\":\"2023-02-25\",\"end_time\":\"2023-03-01\"},\"theme_time\":{\"start_time\":\"2023-03-08\",\"end_time\":\"2023-03-23\"}}"
                defaultValues["push_not_cover_test"] = false
                defaultValues["mediation_source_banner"] = "ads"
                defaultValues["mediation_source_rv"] = "ads"
                defaultValues["mediation_source_inter"] = "ads"
                defaultValues["mediation_source_banner"] = "ads"
                defaultValues["enable_privacy_policy_dialog"] = false
                defaultValues["category_order_in_library"] = ""
                // Read back by isShowOpenAppSubscriptionPage, which accepts only "on" ignoring
                // case.
                defaultValues["show_openapp_subscription_page"] = showOpenAppSubscriptionPage
                defaultValues["block_canary_config"] = ""
                defaultValues["reduce_ad_comp"] = ""
                defaultValues["jigsaw_game_hint"] = "on"
                defaultValues["admin_version_code"] = Long.MAX_VALUE
                defaultValues["admin_password"] = ""
                defaultValues["size_dialog_default_choose"] = 36L
                defaultValues["show_install_jigsaw_dialog"] = "off"
                // Mediation list defaults built in the companion. updateAdUnitsFromRemote reads
                // only the reward, interstitial and unlock-picture lists among them.
                defaultValues["mediation_banner_order_and_type"] = bannerMediationJson
                defaultValues["mediation_finish_banner_order_and_type"] = finishBannerMediationJson
                // Nested object holding the finish native ad's position, switch and button color.
                defaultValues["PaintingTask_FinishNative_Position_Switch"] =
                    "{\"ads\":{\"displayPosition\":\"top\",\"displaySwitch\":true,\"buttonColor\":\"light\"}}"
                defaultValues["mediation_my_work_banner_order_and_type"] = myWorkBannerMediationJson
                defaultValues["mediation_reward_order_and_type"] = rewardMediationJson
                defaultValues["mediation_interstitial_order_and_type"] = interstitialMediationJson
                // Only applied when AppConfig.enableAdIdFromRemote is false.
                defaultValues["unlockpic_ad_order_and_type"] = unlockPicAdJson
                defaultValues["gallery_banner_ad_refresh_interval_sec"] = 25L
                defaultValues["show_library_banner_ad"] = "off"
                defaultValues["new_users_show_library_banner_ad"] = "off"
                // An empty string for flavors outside the three gallery-banner checks.
                defaultValues["mediation_gallery_banner_order_and_type"] = galleryBannerMediationJson
                defaultValues["users_enable_unlock_ad_reward_test"] = false
                defaultValues["ue_config"] = ""
                // Both splash timings are stored as Long values.
                defaultValues["splash_end_time"] = 6L
                defaultValues["splash_show_time"] = 4L
                defaultValues["show_unlockimage_dialog"] = "off"
                defaultValues["non_fatal_report_ratio"] = 100L
                defaultValues["show_ranking_tab"] = false
                defaultValues["auto_save"] = false
                defaultValues["halloween_2022activities_enable"] = halloweenActivitiesJson
                defaultValues["enable_blend_list"] = false
                defaultValues["event_tab_order"] = eventTabOrder
                // Reading .value forces the lazy, which yields false.
                defaultValues["iap_ui_test_enable"] = iapUiTestLazy.value
                // Parsed by getCategoryCollectionOrderAndKey into an order and a key.
                defaultValues["category_collection_order_and_key"] = categoryCollectionJson
                defaultValues["show_complete_in_library"] = "on"
                defaultValues["mediation_source_reward_video"] = "ads"
                // With "reward", isUnlockAdInter returns false, so the unlock placements join the
                // reward group in updateAdUnitsFromRemote.
                defaultValues["unlock_ad_abtest"] = "reward"
                // The frequency defaults from here through the unlock reward are all read by
                // getAdController. Each must keep both user groups and all three fields, or
                // getAdController drops to a plain AdController.
                defaultValues["show_ad_every_n_times_splash_inter"] = splashInterJson
                defaultValues["show_ad_every_n_times_theme_inter"] =
                    "{\"new_user\":{\"freq\":0,\"show_at_first_time\":false,\"repeat\":true},\"old_user\":{\"freq\":0,\"show_at_first_time\":false,\"repeat\":true}}"
                defaultValues["show_ad_every_n_times_event_inter"] =
                    "{\"new_user\":{\"freq\":0,\"show_at_first_time\":false,\"repeat\":true},\"old_user\":{\"freq\":0,\"show_at_first_time\":false,\"repeat\":true}}"
                defaultValues["show_ad_every_n_times_gamepreview_inter"] = gamePreviewInterJson
                defaultValues["show_ad_every_n_times_finishpart_inter"] = finishPartInterJson
                defaultValues["show_ad_every_n_times_mywork_continue_inter"] = myWorkContinueInterJson
                defaultValues["show_ad_every_n_times_finish_inter"] = finishInterFrequencyJson
                // Half-progress exit interstitial: new users get freq 1 and old users get freq 0.
                defaultValues["show_ad_every_n_times_halfprogress_exit_inter"] =
                    "{  \"new_user\": {    \"freq\": 1,    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": 0,    \"show_at_first_time\": false,    \"repeat\": true  }}"
                defaultValues["show_ad_every_n_times_exit_inter"] =
                    "{  \"new_user\": {    \"freq\": 2,    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": 1,    \"show_at_first_time\": false,    \"repeat\": true  }}"
                defaultValues["show_ad_every_n_times_continue_inter"] =
                    "{  \"new_user\": {    \"freq\": 1,    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": 1,    \"show_at_first_time\": false,    \"repeat\": true  }}"
                // Unlock reward: new users get freq 3 and old users get freq 1, neither shown on
                // the first occurrence.
                defaultValues["show_ad_every_n_times_unlock_reward"] =
                    "{\"new_user\": {\"freq\": 3,\"show_at_first_time\": false, \"repeat\": true}, \"old_user\": { \"freq\": 1, \"show_at_first_time\": false,\"repeat\": true }}"
                // Uses show_process instead of show_at_first_time and repeat.
                // getLockColorInterConfig parses it into a frequency and a show_process pair.
                defaultValues["show_lock_color_inter"] =
                    "{\"new_user\":{\"freq\":0,\"show_process\":80},\"old_user\":{\"freq\":0,\"show_process\":80}}"
                defaultValues["mediation_reward"] = "max"
                defaultValues["mediation_inter"] = "max"
                defaultValues["imageunlockdialog_nativebanner"] = false
                defaultValues["show_category_double_hints_reward"] = false
                // Both show-process getters read this one object, each picking its own field:
                // double_hints 40 and card_props 80.
                defaultValues["paintingtaskreward_show_process"] = "{\"double_hints\":40, \"card_props\":80}"
                defaultValues["iap_features_show_enable"] = true
                defaultValues["SubscriptionPage_Compliant"] = true
                defaultValues["Badge_Notifications_text"] =
                    "[\n{\"en\": \"Congratulations! You've achieved a rare badge \u2013 only 1% of users have this honor.\"},\n{\"en\": \"Well done! You've earned an exclusive badge, showcasing your unique dedication.\"},\n{\"en\": \"Kudos! You're part of the elite 1% who have unlocked this prestigious badge.\"},\n{\"en\": \"Outstanding! You've collected a rare badge, setting you apart from the crowd.\"},\n{\"en\": \"Bravo! Your commitment stands out \u2013 enjoy your accomplishment with this special badge..\"},\n{\"en\": \"Amazing work! This rare badge is a testament to your exceptional achievement.\"},\n{\"en\": \"Fantastic! You've joined an exclusive club by earning this distinctive badge.\"},\n{\"en\": \"Exceptional! This badge is a symbol of your outstanding dedication and skill.\"},\n{\"en\": \"Terrific job! Your commitment shines through with this special and rare badge.\"},\n{\"en\": \"Superb! You've attained a badge that reflects your extraordinary efforts and success.\"} \n]"
                defaultValues["event_guidedialog_show"] =
                    "{\n  \"new_user\": {\n    \"show_page\": \"event\",\n    \"show_daily_first_enter\": false,\n    \"show_time_delay\": 0,\n    \"show_number_limit\":5,\n    \"show_event_duration\": 30\n  },\n  \"old_user\": {\n    \"show_page\": \"gallery\",\n    \"show_daily_first_enter\": true,\n    \"show_time_delay\": 0,\n    \"show_number_limit\":5,\n    \"show_event_duration\": 30\n  }\n}"
                // The values are strings. JSONObject.optInt converts numeric strings, so
                // getEventWidgetReward yields (1, 2) from this default.
                defaultValues["event_widget_reward"] = "{\"remove_ads\": \"1\", \"hint\": \"2\"}"
                // Painting-task interstitial spacing per user group. Old users differ from new
                // users only in show_at_first_pic.
                defaultValues["paintingtask_inter_ad_interval"] =
                    "{\"new_user\":{\"interval\":30,\"show_at_first_pic\":false},\"old_user\":{\"interval\":30,\"show_at_first_pic\":true}}"
                // Parsed by getEventRecommendKeys, whose fallback list repeats these same three
                // keys.
                defaultValues["Event_recommend_key"] =
                    "{\n  \"event_key\": [\n    \"tNw9z9He_V\",\n    \"9rK0tr9Ekv\",\n    \"mCzddyppvC\"\n  ]\n}"
                defaultValues["UnlockPic_AdLoad"] = unlockPicAdLoad
                defaultValues["Discover_Flop_Times"] = 3L
                defaultValues["news_tab_show_enable"] = false
                defaultValues["picture_blocks_test"] = false
                defaultValues["silver_IncentivePage_text"] =
                    "[\n{\"en\": \"Your art brings joy to the world!\"},\n{\"en\": \"Every stroke tells a beautiful story\"},\n{\"en\": \"Fantastic work! You're an amazing artist.\"},\n{\"en\": \"You have a wonderful gift for color\"},\n{\"en\": \"Keep shining with your vibrant colors!\"},\n{\"en\": \"Your colors are a feast for the eyes\"},\n{\"en\": \"You're a beacon of creativity and joy\"},\n{\"en\": \"You've created something truly special.\"},\n{\"en\": \"Your work brings happiness to many.\"},\n{\"en\": \"You bring so much beauty to the world.\"},\n{\"en\": \"You paint with the colors of your heart.\"},\n{\"en\": \"Your imagination is a beautiful thing.\"},\n{\"en\": \"Each stroke is a burst of joy.\"},\n{\"en\": \"Your artwork is simply breathtaking.\"},\n{\"en\": \"You've brought this picture to life.\"},\n{\"en\": \"You add beauty to the world with your art.\"},\n{\"en\": \"You make colors dance on the page.\"},\n{\"en\": \"You have a wonderful eye for color.\"},\n{\"en\": \"Your creativity lights up our lives.\"},\n{\"en\": \"Every picture you create is a gem.\"},\n{\"en\": \"You've created something magical.\"},\n{\"en\": \"You have a gift for making beauty.\"},\n{\"en\": \"Your artistry makes the world a better place.\"},\n{\"en\": \"Your work radiates joy and beauty.\"},\n{\"en\": \"You bring dreams to life with color.\"},\n{\"en\": \"Your art is a true inspiration.\"},\n{\"en\": \"Brighten your day with a splash of color.\"},\n{\"en\": \"Painting memories with every stroke.\"},\n{\"en\": \"Rediscover the joy of simple pleasures.\"},\n{\"en\": \"Bright days ahead, one color at a time.\"}\n]"
                defaultValues["silver_GreetingCards_text"] =
                    "[\n    {\"en\": \"Wishing you a day filled with joy and love!\"},\n    {\"en\": \"Sending sunshine and smiles your way!\"},\n    {\"en\": \"May your day be as bright as this picture!\"},\n    {\"en\": \"Wishing you happiness and beautiful moments!\"},\n    {\"en\": \"May your day be colorful and full of joy!\"},\n    {\"en\": \"May this art bring you as much joy as it brought me!\"},\n    {\"en\": \"Wishing you a world of color and cheer!\"},\n    {\"en\": \"May your day be as wonderful as this painting!\"},\n    {\"en\": \"Sharing this to add a splash of color to your day!\"},\n    {\"en\": \"May your day be filled with beauty and love!\"},\n    {\"en\": \"Wishing you moments as bright as this artwork!\"},\n    {\"en\": \"May your day be painted with happiness!\"},\n    {\"en\": \"May this art bring you peace and happiness!\"},\n    {\"en\": \"Here\u2019s to a day full of joy and laughter!\"},\n    {\"en\": \"Wishing you a canvas of love and light!\"},\n    {\"en\": \"Sharing joy and color with you today!\"},\n    {\"en\": \"May your day be as vibrant as this picture!\"},\n    {\"en\": \"Here\u2019s to a day filled with love and cheer!\"},\n    {\"en\": \"Wishing you a beautiful and joyful day!\"},\n    {\"en\": \"May this art bring you warmth and joy!\"},\n    {\"en\": \"Sharing this to spread some happiness!\"},\n    {\"en\": \"Wishing you a day as lovely as this artwork!\"},\n    {\"en\": \"May your day be filled with color and joy!\"},\n    {\"en\": \"Wishing you a world of beauty and love!\"},\n    {\"en\": \"Sharing this to bring some color to your day!\"},\n    {\"en\": \"May your day be as beautiful as this painting!\"},\n    {\"en\": \"Sharing this to add a little joy to your day!\"},\n    {\"en\": \"May this art bring a little sunshine to your day!\"},\n    {\"en\": \"Wishing you a day filled with peace and happiness!\"}\n]"
                defaultValues["paintingtask_defaultlinecolor_enable"] = true
                // Single reward_doublehint field, defaulting to 3.
                defaultValues["doublehints_reward"] = "{\"reward_doublehint\":3}"
                defaultValues["AutoSelect_Enabled"] = "on"
                // Parsed by getBonusPicReward, whose own fallback of 2 matches this default.
                defaultValues["BonusPic_reward"] = "{\n     \"BonusPic_reward\": 2\n}"
                defaultValues["PaintingTask_BucketDisplay"] = false
                defaultValues["PaintingTaskActivity_VIPBannerShow"] = false
                // Long hint amount for the painting task activity.
                defaultValues["PaintingTaskActivity_HintAmount"] = 3L
                // Failures in these three calls are only printed. defaultValues still holds every
                // default, and the getters fall back to it whenever Remote Config has nothing for
                // a key.
                try {
                    remoteConfig!!.setConfigSettingsAsync(configSettings)
                    remoteConfig!!.setDefaultsAsync(defaultValues)
                    fetchRemoteConfig()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * An on/off switch. A non-empty value counts as on only when it equals "on" ignoring case. An
     * empty string falls back to the default's check. For example, "ON" gives true, "yes" gives
     * false, and "" uses the default "off" and gives false.
     */
    fun isUnlockAdditionalAdEnabled(): Boolean {
        val defaultValue = defaultValues["unlock_additional_ad"] as String
        val value = getString("unlock_additional_ad", defaultValue)
        return if (!TextUtils.isEmpty(value)) "on".equals(value, true) else "on".equals(defaultValue, true)
    }

    /** Whether screens preload the "continue" rewarded ad (continue_reward_test_enable). */
    fun isContinueAdEnabled(): Boolean =
        getBoolean("continue_reward_test_enable", defaultValues["continue_reward_test_enable"] as Boolean)

    /**
     * Uses the same on/off rule as isUnlockAdditionalAdEnabled, with a default of "off".
     */
    fun isUnlockRewardVideoMultilayer(): Boolean {
        val defaultValue = defaultValues["unlock_reward_video_multilayer"] as String
        val value = getString("unlock_reward_video_multilayer", defaultValue)
        return if (!TextUtils.isEmpty(value)) "on".equals(value, true) else "on".equals(defaultValue, true)
    }

    /**
     * Rebuilds the ad unit lists on shared placements. With remote IDs enabled, it parses the
     * reward and interstitial mediation lists, maps each entry's type to a unit and hands one list
     * to every placement in the group. Otherwise only the unlock-picture list is applied. Entries
     * with unknown types are dropped, and a list that parses to no entries leaves its placements
     * untouched.
     */
    fun updateAdUnitsFromRemote() {
        if (AppConfig.enableAdIdFromRemote) {
            // Expected shape is {"ads":[{"type":..., "id":...}, ...]}. Entries keep their array
            // order, which becomes the order of the units.
            val rewardJson = getString(
                "mediation_reward_order_and_type",
                defaultValues["mediation_reward_order_and_type"] as String
            )
            val rewardAds = ArrayList<Pair<String, String>>()
            // If parsing fails partway, the pairs added before the failure are kept and still
            // applied after the error is reported.
            try {
                val ads = JsonParser.parseString(rewardJson).asJsonObject.getAsJsonArray("ads")
                for (element in ads) {
                    val adObject = element.asJsonObject
                    val type = adObject.get("type").asString ?: ""
                    val id = adObject.get("id").asString ?: ""
                    rewardAds.add(Pair(type, id))
                }
            } catch (e: Exception) {
                CrashReporter.report(e)
            }
            // The check is on parsed pairs, not built units. A list whose types are all unknown
            // still replaces each placement's units with an empty list.
            if (rewardAds.isNotEmpty()) {
                val rewardUnits = ArrayList<RewardAdUnit>()
                for ((type, id) in rewardAds) {
                    // "admob_reward_ad" maps to AdmobRewardAdUnit and "max_reward_ad" to
                    // MaxRewardAdUnit. The second constructor argument is true for every unit
                    // built in this method.
                    val unit: RewardAdUnit? = if (type == "admob_reward_ad") {
                        AdmobRewardAdUnit(id, true)
                    } else if (type == "max_reward_ad") {
                        MaxRewardAdUnit(id, true)
                    } else {
                        null
                    }
                    if (unit != null) {
                        rewardUnits.add(unit)
                    }
                }
                // The eight reward placements that always receive the reward list.
                val placements = arrayListOf<AdPlacement>(
                    AdPlacements.firstRewardPlacement, AdPlacements.secondRewardPlacement,
                    AdPlacements.thirdRewardPlacement, AdPlacements.fourthRewardPlacement,
                    AdPlacements.fifthRewardPlacement, AdPlacements.sixthRewardPlacement,
                    AdPlacements.seventhRewardPlacement, AdPlacements.eighthRewardPlacement
                )
                // Unlock placements show reward ads unless the unlock test uses interstitials.
                if (!getInstance().isUnlockAdInter()) {
                    placements.add(AdPlacements.unlockPicPlacement)
                    placements.add(AdPlacements.secondUnlockPlacement)
                }
                for (placement in placements) {
                    // toList gives each placement its own list object, while the unit objects
                    // themselves are shared across placements.
                    placement.setAdUnits(rewardUnits.toList())
                }
            }
            // Same parse-and-map steps for the interstitial list, using "admob_inter_ad" and
            // "max_inter_ad".
            val interJson = getString(
                "mediation_interstitial_order_and_type",
                defaultValues["mediation_interstitial_order_and_type"] as String
            )
            val interAds = ArrayList<Pair<String, String>>()
            try {
                val ads = JsonParser.parseString(interJson).asJsonObject.getAsJsonArray("ads")
                for (element in ads) {
                    val adObject = element.asJsonObject
                    val type = adObject.get("type").asString ?: ""
                    val id = adObject.get("id").asString ?: ""
                    interAds.add(Pair(type, id))
                }
            } catch (e: Exception) {
                CrashReporter.report(e)
            }
            if (interAds.isNotEmpty()) {
                val interUnits = ArrayList<InterAdUnit>()
                for ((type, id) in interAds) {
                    val unit: InterAdUnit? = if (type == "admob_inter_ad") {
                        AdmobInterAdUnit(id, true)
                    } else if (type == "max_inter_ad") {
                        MaxInterAdUnit(id, true)
                    } else {
                        null
                    }
                    if (unit != null) {
                        interUnits.add(unit)
                    }
                }
                // The nine interstitial placements that always receive the interstitial list.
                val placements = arrayListOf<AdPlacement>(
                    AdPlacements.firstInterPlacement, AdPlacements.secondInterPlacement,
                    AdPlacements.thirdInterPlacement, AdPlacements.fourthInterPlacement,
                    AdPlacements.fifthInterPlacement, AdPlacements.sixthInterPlacement,
                    AdPlacements.seventhInterPlacement, AdPlacements.eighthInterPlacement,
                    AdPlacements.ninthInterPlacement
                )
                // The mirror of the reward branch's check. The two unlock placements join the
                // interstitial group exactly when isUnlockAdInter is true, so in any one call only
                // one of the two branches sets them.
                if (getInstance().isUnlockAdInter()) {
                    placements.add(AdPlacements.unlockPicPlacement)
                    placements.add(AdPlacements.secondUnlockPlacement)
                }
                for (placement in placements) {
                    placement.setAdUnits(interUnits.toList())
                }
            }
        } else {
            // Without remote IDs, only unlockPicPlacement changes. Its list may mix reward and
            // interstitial units, because all four types are accepted here.
            val unlockJson = getString(
                "unlockpic_ad_order_and_type",
                defaultValues["unlockpic_ad_order_and_type"] as String
            )
            val unlockAds = ArrayList<Pair<String, String>>()
            try {
                val ads = JsonParser.parseString(unlockJson).asJsonObject.getAsJsonArray("ads")
                for (element in ads) {
                    val adObject = element.asJsonObject
                    val type = adObject.get("type").asString ?: ""
                    val id = adObject.get("id").asString ?: ""
                    unlockAds.add(Pair(type, id))
                }
            } catch (e: Exception) {
                CrashReporter.report(e)
            }
            if (unlockAds.isNotEmpty()) {
                val unlockUnits = ArrayList<AdUnit>()
                for ((type, id) in unlockAds) {
                    // Any type outside these four strings yields null and is skipped.
                    val unit: AdUnit? = when (type) {
                        "admob_reward_ad" -> AdmobRewardAdUnit(id, true)
                        "max_reward_ad" -> MaxRewardAdUnit(id, true)
                        "admob_inter_ad" -> AdmobInterAdUnit(id, true)
                        "max_inter_ad" -> MaxInterAdUnit(id, true)
                        else -> null
                    }
                    if (unit != null) {
                        unlockUnits.add(unit)
                    }
                }
                for (placement in arrayListOf<AdPlacement>(AdPlacements.unlockPicPlacement)) {
                    placement.setAdUnits(unlockUnits.toList())
                }
            }
        }
    }

    /**
     * Boolean switch for the VIP banner, resolved through getBoolean.
     */
    fun isPaintingTaskVipBannerShow(): Boolean {
        return getBoolean(
            "PaintingTaskActivity_VIPBannerShow",
            defaultValues["PaintingTaskActivity_VIPBannerShow"] as Boolean
        )
    }

    /**
     * Does nothing while remoteConfig is null. The listener receives this manager when the
     * fetch-and-activate task completes. Inside the one-hour interval, the task can complete with
     * cached values.
     */
    fun fetchRemoteConfig() {
        remoteConfig?.fetchAndActivate()?.addOnCompleteListener(RemoteConfigFetchListener(this))
    }

    /**
     * Defaults to an empty string, which is also what comes back when nothing is configured.
     */
    fun getActiveUserDefaultTaskListKey(): String {
        return getString(
            "active_user_default_task_list_key",
            defaultValues["active_user_default_task_list_key"] as String
        )
    }

    /**
     * Parses {"order":..., "key":...}. Bad JSON or a missing field is reported and yields order 5
     * with the fixed key, which equals the final-branch default in categoryCollectionJson.
     */
    fun getCategoryCollectionOrderAndKey(): Pair<Int, String> {
        return try {
            val json = getString(
                "category_collection_order_and_key",
                defaultValues["category_collection_order_and_key"] as String
            )
            val jsonObject = JsonParser.parseString(json).asJsonObject
            Pair(jsonObject.get("order").asInt, jsonObject.get("key").asString)
        } catch (e: Exception) {
            CrashReporter.report(e)
            Pair(5, "1R-RU1WroW")
        }
    }

    /**
     * Starts at 2, and any failure (malformed JSON or a missing field) keeps that value. For
     * example, {"BonusPic_reward": 4} gives 4, and {} gives 2.
     */
    fun getBonusPicReward(): Int {
        var reward = 2
        try {
            val defaultJson = defaultValues["BonusPic_reward"] as String
            reward = JSONObject(getString("BonusPic_reward", defaultJson)).getInt("BonusPic_reward")
        } catch (e: Exception) {
            // Keeps the default reward.
        }
        return reward
    }

    /**
     * Shared lookup order. A forced preference wins first. Then comes the Remote Config value,
     * unless its source is static; since init registers defaults, only keys missing from both the
     * fetch and those defaults are static. Last comes the caller's default.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // A locally forced value overrides the remote one.
        if (PreferenceUtil.contains(context, "prefFirebaseForceValue_$key")) {
            val forcedValue = PreferenceUtil.getString(context, "prefFirebaseForceValue_$key")
            // The forced value is stored as text. toBoolean is true only for "true" ignoring case,
            // so any other string gives false, while a null string gives defaultValue.
            return forcedValue?.toBoolean() ?: defaultValue
        }
        if (remoteConfig != null && remoteConfig!!.getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return remoteConfig!!.getBoolean(key)
        }
        return defaultValue
    }

    /**
     * Takes card_props from paintingtaskreward_show_process and starts from the
     * card_award_show_process default of 80. A missing field keeps 80, and {"card_props":60} gives
     * 60. Only JSONException is caught.
     */
    fun getCardAwardShowProcess(): Long {
        var showProcess = defaultValues["card_award_show_process"] as Long
        try {
            val json = getString("paintingtaskreward_show_process", "")
            if (json.isNotEmpty()) {
                showProcess = JSONObject(json).optLong("card_props", showProcess)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return showProcess
    }

    /**
     * Gson maps the JSON onto NativeBannerConfig. Malformed JSON is reported with the method name
     * and gives null.
     */
    fun getCategoryListAdBanner(): NativeBannerConfig? {
        val json = getString("categorylist_nativebanner", defaultValues["categorylist_nativebanner"] as String)
        return try {
            Gson().fromJson(json, NativeBannerConfig::class.java)
        } catch (e: Exception) {
            CrashReporter.report(RuntimeException("getCategoryListAdBanner " + e.message))
            null
        }
    }

    /**
     * Builds an ordered list of task-list keys. For non-organic installs it first adds the stored
     * fb_list_key preference, then at most one matching campaign key for the "google" channel,
     * then the channel's own array. An empty or "{}" setting, or any failure, gives an empty list.
     */
    fun getDefaultTaskListKeyPriorityList(): List<String> {
        // The first matching media source wins, and each known source string maps to a short
        // channel name. A non-organic install with any other source becomes "google", and
        // everything else becomes "default".
        var channel = when {
            InstallSource.getMediaSource().let { !TextUtils.isEmpty(it) && (it == "adsplayload" || it == "google_ad_words") } -> "google"
            InstallSource.getMediaSource().let { !TextUtils.isEmpty(it) && it == "fb" } -> "fb"
            InstallSource.getMediaSource().let { !TextUtils.isEmpty(it) && it == "tik_tok_ads" } -> "tiktok"
            InstallSource.getMediaSource().let { !TextUtils.isEmpty(it) && it == "unity_ads" } -> "unity"
            InstallSource.getMediaSource().let { !TextUtils.isEmpty(it) && it == "applovin" } -> "applovin"
            InstallSource.getMediaSource().let { !TextUtils.isEmpty(it) && it == "mintegral" } -> "mintegral"
            InstallSource.getMediaSource().let { !TextUtils.isEmpty(it) && it == "snap" } -> "snap"
            InstallSource.getMediaSource().let { !TextUtils.isEmpty(it) && it == "bigo" } -> "bigo"
            InstallSource.getMediaSource().let { !TextUtils.isEmpty(it) && it == "taurusx" } -> "taurusx"
            InstallSource.getMediaSource().let { !TextUtils.isEmpty(it) && it == "aarki" } -> "aarki"
            InstallSource.isNonOrganic() -> "google"
            else -> "default"
        }
        val priorityJson = getString(
            "default_task_list_key_priority_json",
            defaultValues["default_task_list_key_priority_json"] as String
        )
        // The registered default is "{}", so without a remote or forced value this method returns
        // an empty list.
        if (priorityJson.isNotEmpty() && priorityJson != "{}") {
            try {
                val keys = ArrayList<String>()
                val jsonObject = JSONObject(priorityJson)
                if (InstallSource.isNonOrganic()) {
                    val fbListKey = PreferenceUtil.getString(ContextHolder.getAppContext(), "fb_list_key")
                    if (!fbListKey.isNullOrEmpty()) {
                        keys.add(fbListKey)
                    }
                }
                // Only non-organic installs fall back to the "google" array. For an organic
                // install whose channel is absent, get throws below and the method returns an
                // empty list.
                if (!jsonObject.has(channel) && InstallSource.isNonOrganic()) {
                    channel = "google"
                }
                // Adds the key of the first campaign whose id occurs in the stored install
                // campaign string and whose key is non-empty, logs it, and stops. An entry without
                // an id gives "", which contains matches in any stored campaign string.
                if (channel == "google" && jsonObject.has("google_campaign")) {
                    val campaigns = jsonObject.get("google_campaign") as JSONArray
                    for (i in 0 until campaigns.length()) {
                        val campaign = campaigns.getJSONObject(i)
                        val campaignId = campaign.optString("id", "")
                        val listKey = campaign.optString("key", "")
                        val installCampaign = PreferenceUtil.getGlobalString("pref_install_campaign")
                        if (installCampaign != null && installCampaign.contains(campaignId, false) && listKey.isNotEmpty()) {
                            keys.add(listKey)
                            val bundle = Bundle()
                            bundle.putString("campaign_id", campaignId)
                            bundle.putString("key", listKey)
                            bundle.putString("info", campaignId)
                            bundle.putString("info2", listKey)
                            EventLogger.logEvent(bundle, "GoogleCampaign_Add")
                            break
                        }
                    }
                }
                // The channel's array is appended last. For example, an organic install on channel
                // "fb" with {"fb":["a","b"]} returns ["a","b"]. If the value is not an array, the
                // cast fails and every key gathered so far is discarded.
                val listKeys = jsonObject.get(channel) as JSONArray
                for (i in 0 until listKeys.length()) {
                    keys.add(listKeys.getString(i))
                }
                return keys
            } catch (e: Exception) {
                CrashReporter.report(RuntimeException("getDefaultTaskListKeyPriorityList " + e.message))
                return emptyList()
            }
        }
        return emptyList()
    }

    /**
     * Same steps as getCardAwardShowProcess, but reads double_hints and falls back to 40.
     */
    fun getDoubleHintsShowProcess(): Long {
        var showProcess = defaultValues["double_hints_show_process"] as Long
        try {
            val json = getString("paintingtaskreward_show_process", "")
            if (json.isNotEmpty()) {
                showProcess = JSONObject(json).optLong("double_hints", showProcess)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return showProcess
    }

    /**
     * Reads the event_key array and parses its text with LoganSquare into strings. Any failure
     * goes to Crashlytics and returns the same three keys as the default.
     */
    fun getEventRecommendKeys(): List<String> {
        return try {
            val defaultJson = defaultValues["Event_recommend_key"] as String
            val json = getString("Event_recommend_key", defaultJson)
            // JSONObject.getString on an array value returns its JSON text, which parseList then
            // reads.
            LoganSquare.parseList(JSONObject(json).getString("event_key"), String::class.java)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            listOf("tNw9z9He_V", "9rK0tr9Ekv", "mCzddyppvC")
        }
    }

    /**
     * AppConfig.enableEventTab is checked first, so the remote switch only matters when that flag
     * is on.
     */
    fun isEventTabShowEnabled(): Boolean {
        if (!AppConfig.enableEventTab) {
            return false
        }
        return getBoolean("event_tab_show_enable", defaultValues["event_tab_show_enable"] as Boolean)
    }

    /**
     * Same lookup order as getBoolean, followed by the counter reset. A forced value returns
     * early, so it neither updates lastValues nor triggers a reset.
     */
    fun getLong(key: String, defaultValue: Long): Long {
        var value = defaultValue
        if (PreferenceUtil.contains(context, "prefFirebaseForceValue_$key")) {
            val forcedValue = PreferenceUtil.getString(context, "prefFirebaseForceValue_$key")
            return forcedValue?.toLong() ?: defaultValue
        }
        if (remoteConfig != null && remoteConfig!!.getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            value = remoteConfig!!.getLong(key)
        }
        // Ad counters start over when an ad frequency setting changes.
        if (lastValues.containsKey(key) && lastValues[key] != value && adFrequencyKeys.contains(key)) {
            // Every count key known to AdFrequencyHelper is set to 0, not only the counter tied to
            // this key.
            for (countKey in AdFrequencyHelper.adCountKeys) {
                val prefKey = AdFrequencyHelper.getCountPrefKey(countKey)
                if (prefKey != null) {
                    PreferenceUtil.putInt(0, prefKey)
                }
            }
        }
        // Recorded for every key, but the first call for a key has no earlier entry and never
        // resets anything.
        lastValues[key] = value
        return value
    }

    /**
     * Same steps as getCategoryListAdBanner, applied to the recommend-list key.
     */
    fun getRecommendListAdBanner(): NativeBannerConfig? {
        val json = getString("recommendlist_nativebanner", defaultValues["recommendlist_nativebanner"] as String)
        return try {
            Gson().fromJson(json, NativeBannerConfig::class.java)
        } catch (e: Exception) {
            CrashReporter.report(RuntimeException("getRecommendListAdBanner " + e.message))
            null
        }
    }

    /**
     * Picks the user group via isNewUser and returns (freq, show_process). With the default, both
     * groups give (0, 80). Any missing field or bad JSON is reported and gives (0, 0).
     */
    fun getLockColorInterConfig(): Pair<Int, Int> {
        return try {
            val json = getString("show_lock_color_inter", defaultValues["show_lock_color_inter"] as String)
            val jsonObject = JSONObject(json).getJSONObject(if (isNewUser()) "new_user" else "old_user")
            val freq = jsonObject.getInt("freq")
            val showProcess = jsonObject.getInt("show_process")
            Pair(freq, showProcess)
        } catch (e: Exception) {
            CrashReporter.report(e)
            Pair(0, 0)
        }
    }

    /**
     * Plain string lookup with "admob_ins_ad" as the default.
     */
    fun getSplashAdType(): String {
        return getString("splash_ad_type", defaultValues["splash_ad_type"] as String)
    }

    /**
     * String form of the lookup. A forced preference that reads back as null gives defaultValue
     * rather than the remote value.
     */
    fun getString(key: String, defaultValue: String): String {
        if (PreferenceUtil.contains(context, "prefFirebaseForceValue_$key")) {
            val forcedValue = PreferenceUtil.getString(context, "prefFirebaseForceValue_$key")
            return forcedValue ?: defaultValue
        }
        if (remoteConfig != null && remoteConfig!!.getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return remoteConfig!!.getString(key)
        }
        return defaultValue
    }

    /**
     * Gson maps the task settings onto TaskListConfigInfo. A parse failure is reported and gives
     * null.
     */
    fun getTaskListConfig(): TaskListConfigInfo? {
        val json = getString("tasksystem_settings", defaultValues["tasksystem_settings"] as String)
        return try {
            Gson().fromJson(json, TaskListConfigInfo::class.java)
        } catch (e: Exception) {
            CrashReporter.report(RuntimeException("getTaskListConfig " + e.message))
            null
        }
    }

    /**
     * Resolves the raw value the way getString does, except that the fallback is the defaultValues
     * entry itself. That entry is null for keys with no default. It then applies the reset check,
     * records the value's text and parses the rule for the current user group.
     */
    fun getAdController(key: String): AdController {
        // A forced value that reads back as null falls to the built-in default, not to Remote
        // Config.
        val value: Any? = if (PreferenceUtil.contains(context, "prefFirebaseForceValue_$key")) {
            PreferenceUtil.getString(context, "prefFirebaseForceValue_$key") ?: defaultValues[key]
        } else if (remoteConfig != null && remoteConfig!!.getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            remoteConfig!!.getString(key)
        } else {
            defaultValues[key]
        }
        // lastValues holds the text this method stored on its previous call for the key. Any
        // change to a frequency key resets all counters before the new value is parsed.
        if (lastValues.containsKey(key) && lastValues[key] != value && adFrequencyKeys.contains(key)) {
            for (countKey in AdFrequencyHelper.adCountKeys) {
                val prefKey = AdFrequencyHelper.getCountPrefKey(countKey)
                if (prefKey != null) {
                    PreferenceUtil.putInt(0, prefKey)
                }
            }
        }
        // For a null value, toString gives "null". That text fails to parse below, and the method
        // ends with a plain AdController.
        lastValues[key] = value.toString()
        // New or old user is decided on each call, so the same key can yield different rules once
        // the new-user window ends.
        val userType = if (isNewUser()) {
            "new_user"
        } else {
            "old_user"
        }
        val json = value.toString()
        if (!TextUtils.isEmpty(json)) {
            try {
                // getLong and getBoolean throw when a field is missing, so a remote object lacking
                // any one of the three fields falls to the built-in default.
                val jsonObject = JSONObject(json).getJSONObject(userType)
                val controller = AdController()
                controller.freq = jsonObject.getLong("freq")
                controller.showAtFirstTime = jsonObject.getBoolean("show_at_first_time")
                controller.repeat = jsonObject.getBoolean("repeat")
                return controller
            } catch (e: Exception) {
                CrashReporter.report(e)
                // Falls back to the built-in default for this key.
                val defaultJson = defaultValues[key].toString()
                if (!TextUtils.isEmpty(defaultJson)) {
                    try {
                        val jsonObject = JSONObject(defaultJson).getJSONObject(userType)
                        val controller = AdController()
                        controller.freq = jsonObject.getLong("freq")
                        controller.showAtFirstTime = jsonObject.getBoolean("show_at_first_time")
                        controller.repeat = jsonObject.getBoolean("repeat")
                        return controller
                    } catch (e1: Exception) {
                        CrashReporter.report(e1)
                    }
                }
            }
        }
        // Reached on an empty value or when both parses fail: freq 0, showAtFirstTime false,
        // repeat true.
        return AdController()
    }

    /**
     * optInt supplies 1 and 2 for missing fields, so only malformed JSON reaches the catch, which
     * returns the same pair.
     */
    fun getEventWidgetReward(): Pair<Int, Int> {
        return try {
            val json = getString("event_widget_reward", defaultValues["event_widget_reward"] as String)
            val jsonObject = JSONObject(json)
            val removeAds = jsonObject.optInt("remove_ads", 1)
            val hint = jsonObject.optInt("hint", 2)
            Pair(removeAds, hint)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            Pair(1, 2)
        }
    }

    /**
     * Boolean switch, true by default.
     */
    fun isIapFeaturesShowEnabled(): Boolean {
        return getBoolean("iap_features_show_enable", defaultValues["iap_features_show_enable"] as Boolean)
    }

    /**
     * The user's own auto-color preference, when present, overrides the remote setting. The remote
     * text is lowercased, so "ON" also counts as on.
     */
    fun isAutoSelectEnabled(context: Context): Boolean {
        if (PreferenceUtil.contains(context, "prefAutoChangeColor")) {
            return PreferenceUtil.getBoolean(context, "prefAutoChangeColor", true)
        }
        val value = getString("AutoSelect_Enabled", defaultValues["AutoSelect_Enabled"] as String).lowercase()
        return value == "on"
    }

    fun isIapUiTestEnabled(): Boolean {
        return getBoolean("iap_ui_test_enable", defaultValues["iap_ui_test_enable"] as Boolean)
    }

    /**
     * Counts as interstitial only for "inter" ignoring case. An empty value uses the default
     * "reward" and gives false.
     */
    fun isUnlockAdInter(): Boolean {
        val defaultValue = defaultValues["unlock_ad_abtest"] as String
        val value = getString("unlock_ad_abtest", defaultValue)
        return if (!TextUtils.isEmpty(value)) "inter".equals(value, true) else "inter".equals(defaultValue, true)
    }

    /**
     * Elapsed milliseconds divided by 3.6E06 give hours since install, as a Double. With the
     * default of 24, a user 10 hours in is new (24 > 10.0) and a user 30 hours in is not.
     * new_user_duration is not a frequency key, so getLong never resets counters here.
     */
    fun isNewUser(): Boolean {
        val defaultDuration = defaultValues["new_user_duration"] as Long
        // Hours since the app was first launched.
        val hoursSinceInstall = (System.currentTimeMillis() - PaintingApplication.getInstallTime()) / 3.6E06
        return getLong("new_user_duration", defaultDuration) > hoursSinceInstall
    }

    /**
     * Same on/off rule as the other switches, with the flavor-dependent default from the
     * companion.
     */
    fun isShowOpenAppSubscriptionPage(): Boolean {
        val defaultValue = defaultValues["show_openapp_subscription_page"] as String
        val value = getString("show_openapp_subscription_page", defaultValue)
        return if (!TextUtils.isEmpty(value)) "on".equals(value, true) else "on".equals(defaultValue, true)
    }

    /**
     * New users never get this test. For others, the Boolean switch decides.
     */
    fun isUnlockAdRewardTestEnabled(): Boolean {
        if (isNewUser()) {
            return false
        }
        return getBoolean(
            "users_enable_unlock_ad_reward_test",
            defaultValues["users_enable_unlock_ad_reward_test"] as Boolean
        )
    }

    /**
     * One user group's ad frequency rule, as built by getAdController. The field annotations map
     * the snake_case JSON names for both Gson and LoganSquare. The defaults equal the plain
     * fallback: freq 0, no show on the first time, repeat on.
     */
    @JsonObject
    data class AdController(
        @field:r14("freq")
        @field:JsonField(name = ["freq"])
        var freq: Long = 0L,
        @field:r14("show_at_first_time")
        @field:JsonField(name = ["show_at_first_time"])
        var showAtFirstTime: Boolean = false,
        @field:r14("repeat")
        @field:JsonField(name = ["repeat"])
        var repeat: Boolean = true
    )
}
