/*
 * Records how long the app was in use when save is called. It measures the seconds since
 * AppUsageTracker.launchTime, reports them, and adds them to a per-day total kept in the APP_USAGE
 * preference store. When the stored last-close date differs from today, the previous total is
 * reported as a session duration and the total restarts from this session.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AppUsageSaver(private val context: Context) {
    suspend fun save() {
        val context = context
        val currentDate = SvgParser.getTodayString()
        val value = PrefsStore.read(context, SettingKind.APP_USAGE, "prefAppUsageLastCloseDate", "") as String
        val data = PrefsStore.getDataStore(context, SettingKind.APP_USAGE)
        val data2 = data.data
        val accumSeconds = (FlowUtils.awaitFirst(ContextHolder(22, data2, 0L)) as Number).toLong()
        val elapsedMs = System.currentTimeMillis() - AppUsageTracker.launchTime
        // Integer division drops the remainder, so 4500 ms counts as 4 s, and anything under one
        // second sends no active-duration event.
        val elapsedSeconds = elapsedMs / 1000
        if (elapsedSeconds > 0) {
            val bundle = Bundle()
            bundle.putLong("duration", elapsedSeconds)
            AnalyticsHub.analytics.sendEvent(bundle, "App_Active_Duration")
        }
        // On the same day the time adds up, for example 300 s stored plus 4 s now saves 304.
        val totalSeconds = if (currentDate == value) {
            accumSeconds + elapsedSeconds
        } else {
            val dur = accumSeconds
            if (dur > 0) {
                val bundle = Bundle()
                bundle.putLong("duration", dur)
                AnalyticsHub.analytics.sendEvent(bundle, "App_Session_Duration")
            }
            suspendCoroutineUninterceptedOrReturn<Any?> { AppUsageTracker.recordAppUsage(context, "prefAppUsageLastCloseDate", currentDate, it) }
            elapsedSeconds
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { AppUsageTracker.recordAppUsage(context, "prefAppUsageAccumulatedActiveTime", totalSeconds, it) }
        AppUsageTracker.launchTime = 0L
    }
}
