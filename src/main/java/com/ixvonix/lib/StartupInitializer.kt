/*
 * Runs the app's startup work in one suspending run() call, with all results kept in shared static
 * fields. It first compares the stored version code with 283 to set the first-open and upgrade
 * flags. It then marks the device as low-end using device, chipset and model lists, screen size
 * and memory. Ads, analytics, event reporting and the RxJava error handler are configured from
 * those flags, so those steps must come after the checks. After a 5-second suspension it sets up
 * default preferences, the country lookup, retention tracking and local push.
 */
package com.ixvonix.lib

import android.app.ActivityManager
import android.content.ComponentName
import android.os.Build
import android.util.Log
import androidx.core.content.edit
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.facebook.applinks.AppLinkData
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.EventReportActivity
import com.norsalix.art.activity.HalloweenPromotionActivity
import com.norsalix.art.model.VipCouponList
import com.norsalix.art.view.PaintingTaskView
import com.norsalix.art.worker.LocalPushWorker
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class StartupInitializer(private val application: PaintingApplication) {

    suspend fun run() {
        // A stored version code of 0 means the key was never written, so this is the first launch.
        PaintingApplication.isFirstOpen = Lazy.getPrefInt("paint_app_version_code") == 0
        if (PaintingApplication.isFirstOpen) { // first-open
            PaintingApplication.installTime = System.currentTimeMillis()
            // The first-open block never writes paint_app_version_code, so the read below still
            // sees 0 on a fresh install.
            PrefsCache.putValue("paint_app_install_version_code", 283, PrefsCache.getDefaultPrefs())
            PrefsCache.putValue("paint_app_install_time", PaintingApplication.installTime, PrefsCache.getDefaultPrefs())
            PrefsCache.putValue(
                "paint_current_version_install_time",
                PaintingApplication.installTime,
                PrefsCache.getDefaultPrefs()
            )
            HalloweenPromotionActivity.pendingPromotion = true

            // Below API 26 the hint flag goes through PrefsCache; from API 26 it goes into the
            // private misc_prefs file.
            if (Build.VERSION.SDK_INT < 26) {
                PrefsCache.putBoolean("prefShowDoubleHints", true)
            } else {
                val prefs = application.applicationContext.getSharedPreferences("misc_prefs", 0)
                prefs.edit {
                    putBoolean("prefShowDoubleHints", true)
                }
            }
        }
        // Examples: on a fresh install the read gives 0, so 283 is stored and isUpgrade is false.
        // A stored 270 stores 283 and sets isUpgrade true. A stored 283 skips the block, leaving
        // isUpgrade at its current value.
        val oldVersionCode = Lazy.getPrefInt("paint_app_version_code")
        if (283 > oldVersionCode) {
            PrefsCache.putValue("paint_app_version_code", 283, PrefsCache.getDefaultPrefs())
            PaintingApplication.isUpgrade = oldVersionCode != 0
        }

        if (PaintingApplication.isUpgrade) {
            Log.i("PaintingApp", "onUpgrade")
            FirebaseAnalytics.getInstance(application).c("country", RtlUtils.getDefaultCountryCode())

            if (Build.VERSION.SDK_INT < 26) {
                PrefsCache.putBoolean("prefShowDoubleHints", true)
            } else {
                val prefs = application.applicationContext.getSharedPreferences("misc_prefs", 0)
                prefs.edit {
                    putBoolean("prefShowDoubleHints", true)
                }
            }

            // UpgradeTask is launched on the app scope and not awaited, so it runs alongside the
            // rest of startup.
            application.appScope.launch(Dispatchers.IO) {
                UpgradeTask(oldVersionCode, application).run()
            }
            // On upgrade the current-version install time is reset to now, while
            // paint_app_install_time keeps the first-install value.
            PrefsCache.putValue(
                "paint_current_version_install_time",
                System.currentTimeMillis(),
                PrefsCache.getDefaultPrefs()
            )
        }
        val prefs = application.applicationContext.getSharedPreferences("misc_prefs", 0)
        // The stored preference forces true. Otherwise the list is shown only when userAge() is at
        // least 24, so an age of 20 gives false.
        PaintingApplication.showRecommendList = if (prefs.getBoolean("prefShowRecommendList", false)) {
            true
        } else {
            if (PaintingApplication.userAge() < 24) {
                false
            } else {
                true
            }
        }

        val applicationContext = application.applicationContext
        val facebookAppId = application.getString(StringResources.facebook_app_id)
        val appLinkCallback = DispatchFunction(application, 13)
        FacebookSdk.sdkInitialize(applicationContext.applicationContext)
        // Deferred app link data is fetched only when a Facebook app id is configured.
        if (!facebookAppId.isBlank()) {
            AppLinkData.fetchDeferredAppLinkData(applicationContext, DeferredAppLinkHandler(appLinkCallback))
        }

        val configContext = application.applicationContext
        // Each config key is loaded from preferences into AppConfigCache.values under its lock. A
        // null stored value leaves any existing entry as it is.
        for (key in AppConfigCache.keys as List<String>) {
            synchronized(AppConfigCache.values) {
                val value = Prefs.getString(configContext, key)
                if (value != null) {
                    AppConfigCache.values[key] = value
                }
            }
        }

        // The first device match both skips the ad SDK and marks the device low-end.
        for (device in DeviceLists.modelBlacklist as List<String>) {
            if (device.equals(Build.DEVICE, ignoreCase = true)) {
                DeviceLists.skipMaxAdEnabled = true
                DeviceLists.lowDeviceEnabled = true
                break
            }
        }
        // This block is labeled so that a modelList match can leave early with
        // return@lowDeviceCheck. That early exit skips the prefForceSkipMaxAd override and all
        // memory analytics events.
        run lowDeviceCheck@{
            val memoryLabel = try {
                val hardware = Build.HARDWARE.lowercase(Locale.ROOT)
                if ((DeviceLists.chipsetList as List<String>).any { hardware.contains(it) }) {
                    DeviceLists.lowDeviceEnabled = true
                } else {
                    val model = Build.MODEL
                    if (model == "SM-T510") {
                        DeviceLists.lowDeviceEnabled = true
                    } else if (model.contains("TCL", ignoreCase = true)) {
                        DeviceLists.lowDeviceEnabled = true
                    } else {
                        // Canvas size from the screen's shorter side, scaled by density capped at 320 dpi
                        val displayMetrics = application.applicationContext.resources.displayMetrics
                        // Example: a 1080×2340 screen at 400 dpi caps density to 320, and
                        // 1080*320/400*8.55/8 gives 923, so no low-end flag is set. At 720 px and
                        // 280 dpi the result is 769, which is low-end when maxMemory is at most
                        // 384 MB. MAX_BITMAP_SIZE is set only on this branch, so a chipset or
                        // model match leaves it unchanged.
                        val density = (displayMetrics.xdpi + displayMetrics.ydpi) / 2
                        val cappedDensity = minOf(density, 320.0f).toInt()
                        PaintingTaskView.MAX_BITMAP_SIZE = (minOf(
                            displayMetrics.widthPixels,
                            displayMetrics.heightPixels
                        ) * cappedDensity / density * 8.55 / 8.0f).toInt()
                        if (PaintingTaskView.MAX_BITMAP_SIZE > 1024) {
                            PaintingTaskView.MAX_BITMAP_SIZE = 1024
                        }
                        val maxMemoryMb = Runtime.getRuntime().maxMemory() / 1024 / 1024
                        if (PaintingTaskView.MAX_BITMAP_SIZE <= 770 && maxMemoryMb <= 384L) {
                            DeviceLists.lowDeviceEnabled = true
                        }
                    }
                }
                // If the activity service is not an ActivityManager, no memory checks run and the
                // label is "NaN".
                val manager = application.getSystemService("activity") as? ActivityManager
                if (manager != null) {
                    val info = ActivityManager.MemoryInfo()
                    manager.getMemoryInfo(info)
                    // totalMem is in bytes, and three divisions by 1024 convert it to GiB.
                    DeviceLists.totalMemoryGb = info.totalMem.toFloat() / 1024f / 1024f / 1024f
                    DebugLog.log("LowDeviceUtils", "totalMem " + DeviceLists.totalMemoryGb)
                    if (DeviceLists.totalMemoryGb <= 2.0f || manager.isLowRamDevice) {
                        DeviceLists.lowDeviceEnabled = true
                    }
                    // If prefForceLowDevice exists, it replaces every low-device result computed
                    // above, in either direction.
                    if (Prefs.preferences().contains("prefForceLowDevice")) {
                        DeviceLists.lowDeviceEnabled =
                            Prefs.getBoolean(application.applicationContext, "prefForceLowDevice", false)
                    }
                    // The modelList lookup runs only on devices with at most 1 GB that were not
                    // already excluded by the blacklist.
                    if (DeviceLists.totalMemoryGb <= 1.0f && !DeviceLists.skipMaxAdEnabled) {
                        for (device in DeviceLists.modelList as List<String>) {
                            if (device.equals(Build.DEVICE, ignoreCase = true)) {
                                // A listed device skips the memory report
                                DeviceLists.skipMaxAdEnabled = true
                                return@lowDeviceCheck
                            }
                        }
                    }
                    // If prefForceSkipMaxAd exists, it overrides the skip flag, including one set
                    // by the blacklist.
                    if (Prefs.preferences().contains("prefForceSkipMaxAd")) {
                        DeviceLists.skipMaxAdEnabled =
                            Prefs.getBoolean(application.applicationContext, "prefForceSkipMaxAd", false)
                    }
                    val memory = DeviceLists.totalMemoryGb
                    // Buckets are checked in order. Examples: 1.2 GB gives "1_5G" and 3.7 GB gives
                    // "4G". Exactly 4.0 fails the strict "<" test and gives "5G".
                    when {
                        memory <= 1.0f -> "1G"
                        memory <= 1.5 -> "1_5G"
                        memory <= 2.0f -> "2G"
                        memory <= 2.5 -> "2_5G"
                        memory <= 3.0f -> "3G"
                        memory <= 3.5 -> "3_5G"
                        memory < 4.0f -> "4G"
                        memory <= 5.0f -> "5G"
                        else -> "BigThan5G"
                    }
                } else {
                    "NaN"
                }
            } catch (e: Exception) {
                PaintingTaskManager.reportNonFatal(e)
                "NaN"
            }
            FirebaseAnalytics.getInstance(application).c("totalMemory", memoryLabel)
            FirebaseAnalytics.getInstance(application).b(null, "Mem_$memoryLabel")
            // The low-device event is sent only on first launch, after any forced override has
            // been applied.
            if (PaintingApplication.isFirstOpen) {
                FirebaseAnalytics.getInstance(application).b(null, "LowDevice_" + if (DeviceLists.lowDeviceEnabled) "Yes" else "No")
            }
        }

        application.resources?.getString(StringResources.app_name)
        ConfigFlags.initialized = true
        ConfigFlags.revenueHandler = MaxRevenueTracker.revenueListener.value
        AdStorageHolder.store = KeyValueStore(application)
        // The ad storage copies the final low-device flag, so this line must stay after the
        // low-device block.
        AdStorageHolder.isLowDevice = DeviceLists.lowDeviceEnabled
        val remoteConfig = RemoteConfigManager.getInstance(application)
        // The default must be stored as a Long in defaultValues, or the cast fails. The result is
        // truncated to Int.
        AdStorageHolder.cooldownTime =
            remoteConfig.getLongValue(remoteConfig.defaultValues["ad_cooldown_time"] as Long, "ad_cooldown_time").toInt()

        // Ad SDKs are started only when the device is not excluded and the AppLovin SDK is not
        // already initialized.
        if (!DeviceLists.skipMaxAdEnabled) {
            val sdk = AppLovinSdk.getInstance(application)
            if (!sdk.isInitialized) {
                try {
                    // User consent is set to true before initialization. A NullPointerException
                    // here is reported and does not stop setup.
                    AppLovinPrivacySettings.setHasUserConsent(true, application)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    PaintingTaskManager.reportNonFatal(e)
                }

                val adsConfig = AppLovinSdkInitializationConfiguration.builder(
                    "YOUR_APPLOVIN_SDK_KEY", application
                ).setMediationProvider("max").build()
                sdk.initialize(adsConfig, CallbackDispatcher(8))

                // Amazon ad registration failures are caught and reported, so ad setup problems
                // never abort startup.
                try {
                    AdRegistration.getInstance("YOUR_AMAZON_APP_ID", application)
                    AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.MAX))
                    AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
                    AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
                } catch (e: Exception) {
                    e.printStackTrace()
                    PaintingTaskManager.reportNonFatal(e)
                }
            }
        }

        if (PaintingApplication.isFirstOpen) {
            Log.i("PaintingApp", "onFirstOpen")
        }

        // Whole days since install use integer division by 86,400,000 ms. At 30 hours that gives
        // 1, so the user becomes "old". At 20 hours it gives 0 and userType is left unchanged.
        if (((System.currentTimeMillis() - PaintingApplication.installTimeMillis()) / 86400000).toInt() > 0) {
            AnalyticsHolder.userType = "old"
        }
        val report = AnalyticsHolder.emptyReport
        report.packageName = application.packageName
        report.country = RtlUtils.getDefaultCountryCode()
        report.version = 283
        val reportPrefs = application.applicationContext.getSharedPreferences("misc_prefs", 0)
        AnalyticsHolder.enabled = reportPrefs.getBoolean("prefEventReportToServer", false)
        val componentName = ComponentName(application, EventReportActivity::class.java)
        // PackageManager state 1 enables and 2 disables the event report activity. Flag 1
        // (DONT_KILL_APP) keeps the process running while the state changes.
        val componentState = if (AnalyticsHolder.enabled) 1 else 2
        application.packageManager.setComponentEnabledSetting(componentName, componentState, 1)
        report.uid = AppLogger.getDeviceVuid()

        application.registerActivityLifecycleCallbacks(application)
        val sortFunc = RoomQueryFunction(24)
        // Routes RxJava errors that reach the global plugin handler to sortFunc, replacing the
        // default handling.
        RxJavaPlugins.setErrorHandler { sortFunc.invoke(it) }

        // Everything below runs at least five seconds after the earlier setup, and only if the
        // coroutine is not cancelled during the wait.
        delay(5000L)

        Prefs.initFlag("prefShowCompleteInLibraryDoAbTest", false)
        Prefs.initFlag("prefAnimEffectThumbnail", true)
        Prefs.initBoolean(application, "prefStartPaintGuideShown", false)
        Prefs.initBoolean(application, "prefPaintGuideShown", false)
        Prefs.initBoolean(application, "prefHintGuideShown", false)
        FirebaseAnalytics.getInstance(application).c("country", RtlUtils.getDefaultCountryCode())
        Prefs.initLong(application, "prefInstallTimestampMillis", System.currentTimeMillis())
        Prefs.initBoolean(application, "prefFinishedVibration", true)
        Prefs.initBoolean(application, "prefReportedAccumulateMaxRevenue", false)

        // The loop reads indices 0 to 5, so adCountKeys must hold at least six entries. Keys with
        // no count preference key are skipped.
        for (i in 0 until 6) {
            val prefsKey = AdFrequencyHelper.getCountPrefKey(AdFrequencyHelper.adCountKeys[i])
            if (prefsKey != null) {
                Prefs.initInt(0, prefsKey)
            }
        }

        // The country comes from the configured override, then the locale's country, then "US"
        // when both are null or blank.
        val countryOverride = Constants.defaultCountryCode
        val country = if (countryOverride == null || countryOverride.isBlank()) {
            val localeCountry = Locale.getDefault().country
            if (localeCountry != null && !localeCountry.isBlank()) localeCountry else "US"
        } else {
            countryOverride
        }
        SupportedCountries.list.contains(country)

        // The loader runs on the IO scheduler, and its result is delivered on the main thread to a
        // consumer holding the country.
        val single = SingleTask(LoaderCallable(12), 0).runOn(BackgroundSchedulers.io)
        val mainScheduler = MainThreadScheduler.get()
        val observer = CountryConsumer(country, 3)
        // A NullPointerException is rethrown as is, while any other Throwable is wrapped with a
        // message before being thrown.
        try {
            single.subscribeActual(ObserverWrapper(observer, mainScheduler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ExceptionUtils.wrap(e, "subscribeActual failed", e)
        }

        val installTimestamp = Prefs.getLong(application, "prefInstallTimestampMillis")
        // Example: 30 hours after install falls in the 24–47 hour window and tracks one-day
        // retention. At 48 hours or more nothing is tracked.
        val hoursSinceInstall = (System.currentTimeMillis() - installTimestamp) / 3600000
        if (24L <= hoursSinceInstall && hoursSinceInstall < 48L) {
            TokenTracker.track(TokenEvent.Token1DayRetention)
        }
        VipCouponList.init()
        MaxRevenueTracker.report(0.0f)

        val pushConfig = RemoteConfigManager.getInstance(application)
        // Local push is scheduled once, when any push option is on and the worker is not yet
        // enabled. Setting enabled first prevents a second schedule.
        if ((pushConfig.localPushAllUser || pushConfig.localPushInProgress ||
                    pushConfig.localPushInactive3Days || pushConfig.localPushInactive5Days) &&
            !LocalPushWorker.enabled
        ) {
            LocalPushWorker.enabled = true
            PaintingTaskManager.scheduleLocalPush(application)
        }
        // PushConfigTask runs on every startup, whether or not local push was scheduled above.
        PushConfigTask(application).run()

        // The ad id display flags are only ever turned on here, never reset to false.
        if (Prefs.getBoolean(application.applicationContext, "prefShowAdId", false)) {
            AppLogger.showAdId = true
            ConfigFlags.showAdId = true
        }
    }
}
