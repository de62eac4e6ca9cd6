package com.norsalix.art.activity

import com.ixvonix.lib.AdCache
import com.ixvonix.lib.AppContextHolder
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.AppEnvironment
import com.ixvonix.lib.AppUtils
import com.ixvonix.lib.Lazy
import com.ixvonix.lib.Prefs
import kotlinx.coroutines.delay

/**
 * The splash screen's ad step: while ads are on, the splash ad is requested on the stack that the
 * remote config names ("max_ins_ad": the MAX interstitial, else the ad cache), so that it is ready
 * when the timer asks for it.
 */
suspend fun runSplashAdFlow(activity: SplashActivity) {
    if (!AppEnvironment.adsEnabled) {
        return
    }
    if (AppConfig.getInstance().splashType() == "max_ins_ad") {
        Lazy.showAd(activity, "continue")
    } else {
        AdCache.runAdChain("splash", activity, AppContextHolder.getAdSpecsForLocation("ad_location_enter_list_activity"))
    }
}

/** Initialises the ad SDKs for the application, off the main thread. */
suspend fun initAppAds(activity: SplashActivity) {
    AppUtils.initAds(activity.application)
}

/**
 * Restores the task list that a restore link names: after the link's delay (milliseconds), its
 * network becomes the install channel and its list key the default task list.
 */
suspend fun restoreTask(delayMillis: Int, activity: SplashActivity, key: String, idKey: String) {
    delay(delayMillis.toLong())
    Prefs.putStringPref(activity, "pref_install_channel", key)
    Prefs.putStringPref(activity, "prefDefaultTaskListKey", idKey)
    Prefs.putStringPref(activity, "prefDisposableDefaultTaskListKey", idKey)
}
