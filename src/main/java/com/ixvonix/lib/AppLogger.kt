/*
 * Caches process-wide identity values in fields of PaintingApplication: the process name, the
 * install time and a device id read from the default preferences. Each getter returns its cached
 * field when it is set, otherwise loads the value and writes it back, so later calls skip the
 * lookup. getInstallAgeHours and getFirstOpenTime both build on getInstallTime2.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.PaintingTaskPreloadItem
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import kotlin.random.Random

object AppLogger {
    /** Developer setting "prefShowAdId", with the device's VUID: show the ad ids. */
    @JvmField
    var showAdId = false

    /**
     * Returns the cached name when it is non-empty; otherwise it matches this pid among the
     * running app processes. Any exception yields null, including the !! failing when neither
     * source found a name.
     */
    @JvmStatic
    fun getProcessName(context: Context) : String? {
        if (PaintingApplication.processName.length > 0)
            return PaintingApplication.processName
        var br: BufferedReader? = null
        try {
            val pid = android.os.Process.myPid()
            val process = context.getSystemService("activity") as android.app.ActivityManager
            val processInfos = process.runningAppProcesses
            var processName = processInfos?.firstOrNull { it != null && it.pid == pid }?.processName
            if (TextUtils.isEmpty(processName)) {
                // Fall back to the kernel's command line for this process
                val n = File("/proc/"+android.os.Process.myPid()+"/cmdline")
                // Only the first line of cmdline is taken as the name.
                br = BufferedReader(java.io.FileReader(n))
                val rl = br.readLine()
                processName = rl
            }
            PaintingApplication.processName = processName!!
            return processName
        } catch (e : Exception) {
        } finally {
            try {
                br?.close()
            } catch (e : IOException) {
            }
        }
        return null
    }

    @JvmStatic
    fun getInstallTime2() : Long {
        // Zero marks the field as not loaded, so a missing preference leaves it zero, and the next
        // call reads the preference and reports again.
        if (PaintingApplication.startTime == 0L) {
            val prefs: SharedPreferences = PrefsCache.getDefaultPrefs()
            PaintingApplication.startTime =
                PrefsCache.getWithFallback("paint_app_install_time", 0L, Long::class.javaObjectType, prefs) as Long
            if (PaintingApplication.startTime == 0L) {
                Log.e("PaintingApp", "getInstallTime() Cannot get install time")
                CrashReporter.recordException(RuntimeException("Cannot get install time"))
            }
        }

        return PaintingApplication.startTime
    }

    /** The first open is when the install time was stored. */
    @JvmStatic
    fun getFirstOpenTime(): Long = getInstallTime2()

    @JvmStatic
    fun getInstallAgeHours(): Int {
        // Integer division by 3,600,000 ms per hour truncates: 5,400,000 ms elapsed gives 1.
        return ((System.currentTimeMillis() - getInstallTime2()) / 3600000).toInt()
    }

    @JvmStatic
    fun getPreloadTaskItem() : PaintingTaskPreloadItem? {
        return PaintingApplication.lazyConfig.value
    }

    fun getDeviceVuid(): String {
        // The object lock keeps concurrent first calls from each creating a different id. An empty
        // preference gets a new id of one random digit from 0 to 9, stored before it is cached.
        synchronized(this) {
            if (PaintingApplication.sessionToken.length > 0)
                return PaintingApplication.sessionToken
            PaintingApplication.sessionToken =
                PrefsCache.getWithFallback("prefDeviceVuid", "", String::class.java, PrefsCache.getDefaultPrefs()) as String
            if (PaintingApplication.sessionToken.length == 0)
                synchronized(this) {
                    val x = (0..9).random(Random.Default)
                    PrefsCache.putValue("prefDeviceVuid", x.toString(), PrefsCache.getDefaultPrefs())
                    PaintingApplication.sessionToken = x.toString()
                }
            return PaintingApplication.sessionToken
        }
    }
}
