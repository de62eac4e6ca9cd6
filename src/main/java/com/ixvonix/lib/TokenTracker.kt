package com.ixvonix.lib

/** Logs the token events (TokenEvent) as analytics events of their names. */
object TokenTracker {
    @JvmStatic
    fun track(event: TokenEvent) {
        AnalyticsLogger.logEvent(event.name)
    }
}
