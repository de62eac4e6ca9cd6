/*
 * Builds one of seven dependencies for a PaintingTaskActivity each time invoke is called, chosen
 * by the index given at construction. Index 0 computes a reward count from remote config, 1 and 5
 * fetch activity-scoped view models, 2, 3 and the fallback construct helpers, and 4 triggers a UI
 * refresh.
 */
package com.ixvonix.lib

import android.app.Application

import androidx.lifecycle.ViewModelProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.PaintingTaskActivity

import org.json.JSONObject

class ActivityDependencyProvider(
    @JvmField val activity: PaintingTaskActivity,
    @JvmField val index: Int
) : ResultProvider {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // Index 0 returns the JSON field reward_doublehint only when the
                // enable_adsbreak_popup_test flag is on. When the flag is off it returns 3. It
                // also returns 3 when the stored string fails to parse, lacks that field, or has a
                // default that is not a String.
                val remoteConfigHolder =
                    RemoteConfigManager.getInstance()
                val key = remoteConfigHolder.defaultValues["enable_adsbreak_popup_test"]
                var getInt: Int
                val getBooleanValue =
                    remoteConfigHolder.getBooleanValue("enable_adsbreak_popup_test", key as Boolean)
                if (getBooleanValue) {
                    val remoteConfigHolder2 =
                        RemoteConfigManager.getInstance(activity)
                    try {
                        val key2 = remoteConfigHolder2.defaultValues["doublehints_reward"]
                        getInt = JSONObject(
                            remoteConfigHolder2.getStringValue("doublehints_reward", key2 as String)
                        ).getInt("reward_doublehint")
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        getInt = 3
                    }
                    Integer.valueOf(getInt)
                } else {
                    3
                }
            }

            1 -> ViewModelProvider(activity).get(PaintingViewModel::class.java)

            2 -> PaintingTaskHelper(activity)

            3 -> PaintingTaskController(activity)

            4 -> {
                // This case runs only for its side effect, and it returns Unit because invoke must
                // yield a non-null value.
                activity.refreshUi()
                Unit
            }

            5 -> ViewModelProvider(activity).get(PaintingStateViewModel::class.java)

            else -> {
                val application: Application = activity.application
                ApplicationHelper(application)
            }
        }
    }
}
