/*
 * When the remote flag push_not_cover_test is true, turns on the ElroTix config with a start value
 * and a one-day interval; when it is false, the config is left unchanged.
 */
package com.ixvonix.lib

import com.norsalix.art.PaintingApplication
import com.elrotix.app.ElroTix
import java.util.concurrent.TimeUnit

class PushConfigTask(private val application: PaintingApplication) {

    fun run() {
        val configService = AppConfig.remoteConfigFor(application)
        val key = "push_not_cover_test"
        if (configService.getBooleanValue(key, configService.defaultValues[key] as Boolean)) {
            // Epoch seconds modulo 31,536,000, the seconds in 365 days, so the value stays below
            // that bound and fits in the Int set below.
            val today = System.currentTimeMillis() / 1000 % TimeUnit.DAYS.toSeconds(365)

            ElroTix.getConfigInstance().apply {
                startTimeSeconds = today.toInt()
                enabled = true
                // One day is 1440 minutes.
                intervalMinutes = TimeUnit.DAYS.toMinutes(1).toInt()
            }
        }
    }
}
