/*
 * Schedules and runs a JobScheduler job that is timed from the app's last launch. When the job
 * starts, onStartJob hands its work to the RxJava IO scheduler. The companion object shares static
 * state: a cached JobScheduler and the timing constants. reschedule works out the next delay with
 * getNextDelayMillis, cancels job 130 and schedules a new job 130. If any step in reschedule
 * fails, the error is reported to Crashlytics only for a share set by remote config.
 */
package com.norsalix.art.service

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.al5
import com.ixvonix.lib.LaunchWindow
import com.ixvonix.lib.Prefs
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.random.Random

@TargetApi(26)
class LocalPushJobService : JobService() {

    /**
     * Returning true tells the system the work goes on on another thread after this method
     * returns.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        Schedulers.io().scheduleDirect(al5(11, this, params))
        return true
    }

    /**
     * Returning true asks the system to reschedule the job if it is stopped before it finishes.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        return true
    }

    companion object {
        @JvmField
        val pendingJobs = arrayListOf<Any>()
        @JvmField
        var isScheduled = false
        @JvmField
        val deadlineSlackMillis = TimeUnit.HOURS.toMillis(1L).toInt()
        @JvmField
        val hourMillis = TimeUnit.HOURS.toMillis(1L).toInt()
        @JvmField
        var jobScheduler: JobScheduler? = null

        /**
         * Returns the milliseconds until the earliest LaunchWindow push time. When no window
         * offers one, it returns one day, 86,400,000 ms.
         */
        fun getNextDelayMillis(): Int {
            // If the app has no stored launch time, 0 is passed to every window.
            val lastLaunchTimestamp = Prefs.getPreferences().getLong("prefAppLastLaunchTimestamp", 0L)

            // Earliest of the candidate push times, or MAX_VALUE when none is available
            val nearestAllowedTimestamp = (
                listOfNotNull(
                    LaunchWindow.ALL_USERS.nextPushTime(lastLaunchTimestamp),
                    LaunchWindow.INACTIVE_3_DAYS.nextPushTime(lastLaunchTimestamp),
                    LaunchWindow.INACTIVE_5_DAYS.nextPushTime(lastLaunchTimestamp),
                    LaunchWindow.IN_PROGRESS.nextPushTime(lastLaunchTimestamp)
                ).minOrNull()
            ) ?: Long.Companion.MAX_VALUE

            return if (nearestAllowedTimestamp == Long.Companion.MAX_VALUE) {
                TimeUnit.DAYS.toMillis(1L).toInt()
            } else {
                (nearestAllowedTimestamp - System.currentTimeMillis()).toInt()
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getStringOrNull(key: String, json: JSONObject): String? {
            // The has check returns null for a missing key, where getString alone would throw.
            return if (json.has(key)) json.getString(key) else null
        }

        @JvmStatic
        fun reschedule(context: Context?) {
            // Runs on an IO coroutine, so the caller returns at once and scheduling happens later.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val deadline = deadlineSlackMillis
                    val delay = getNextDelayMillis()
                    // The deadline is one hour past the earliest start; for example, a 2 h delay
                    // gives a 3 h deadline.
                    val latency = delay + deadline
                    // With a null context nothing is scheduled.
                    context?.let {
                        // The scheduler is fetched only while jobScheduler is still null and is
                        // reused afterwards.
                        if (jobScheduler == null) {
                            jobScheduler = it.getSystemService("jobscheduler") as JobScheduler?
                        }

                        jobScheduler?.apply {
                            // Any pending job with id 130 is dropped before the new one is
                            // scheduled under the same id.
                            cancel(130)

                            val componentName = ComponentName(it, LocalPushJobService::class.java)
                            val builder = JobInfo.Builder(130, componentName).apply {
                                setMinimumLatency(delay.toLong())
                                setOverrideDeadline(latency.toLong())
                                // Policy 0 is linear backoff, so each retry waits 30 s longer than
                                // the one before.
                                setBackoffCriteria(30000L, 0)
                            }

                            val extras = PersistableBundle().apply {
                                putBoolean("jsm_manual_periodic", true)
                            }

                            builder.apply {
                                // Network type 1 is NETWORK_TYPE_ANY: any connection is enough.
                                setRequiredNetworkType(1)
                                setRequiresDeviceIdle(false)
                                setRequiresCharging(false)
                                // A persisted job survives a reboot, which needs the
                                // RECEIVE_BOOT_COMPLETED permission.
                                setPersisted(true)
                                setExtras(extras)
                            }

                            schedule(builder.build())
                        }
                    }
                } catch (e: Exception) {
                    e.localizedMessage
                    val manager = FirebaseRemoteConfigManager.getInstance()
                    // The cast assumes the default for this key is stored as a Long.
                    val reportRatio = manager.getLong(
                        "non_fatal_report_ratio",
                        manager.defaultValues["non_fatal_report_ratio"] as Long
                    )
                    // Report only a sampled share of non-fatal errors; 100% when the ratio is not positive
                    if ((if (reportRatio <= 0L) 100L else reportRatio).toInt() > Random.nextInt(0, 100)) {
                        // With a ratio of 25, only draws from 0 to 24 pass, which is about a
                        // quarter of errors. A ratio of 100 or more reports every error.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }
}
