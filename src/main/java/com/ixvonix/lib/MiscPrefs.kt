package com.ixvonix.lib

import android.content.Context
import android.content.SharedPreferences

/** The app's "misc_prefs" preferences as the event tab listens to them. */
object MiscPrefs {
    /** Whether the user subscribed to event news (a boolean). */
    const val SUBSCRIBE_SETTING = "prefSubscribeSetting"

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun registerListener(context: Context, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs(context).registerOnSharedPreferenceChangeListener(listener)
    }

    @JvmStatic
    fun unregisterListener(context: Context, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs(context).unregisterOnSharedPreferenceChangeListener(listener)
    }
}
