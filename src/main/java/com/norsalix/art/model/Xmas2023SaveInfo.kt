/*
 * Holds the saved progress for the seasonal event and stores it as JSON under one key. The
 * companion lazily loads a single shared instance the first time it is used, and falls back to
 * default values if parsing throws. The save helpers change that instance and then write it back.
 * Changes made without calling save stay in memory only.
 */
package com.norsalix.art.model

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName as aj3
import com.ixvonix.lib.Prefs

data class Xmas2023SaveInfo(
    @aj3("checkInDaySet")
    var checkInDaySet: MutableSet<Int> = LinkedHashSet(),

    @aj3("finishTaskIdSet")
    var finishTaskIdSet: Set<String> = LinkedHashSet(),

    @aj3("claimedLevelSet")
    var claimedLevelSet: Set<Int> = LinkedHashSet(),

    @aj3("submittedEmail")
    var submittedEmail: String = "",

    @aj3("shownGuideDialog")
    var shownGuideDialog: Boolean = false,

    @aj3("shownSubmitDialog")
    var shownSubmitDialog: Boolean = false,

    @aj3("collectRemainingReward")
    var collectRemainingReward: Boolean = false,
) {
    /**
     * Below Android O the JSON goes through Prefs; from O on it goes into the private "misc_prefs"
     * SharedPreferences with apply, which writes in the background.
     */
    fun save(context: Context) {
        val sharedPrefName = "misc_prefs"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Prefs.putString(savedKey, Gson().toJson(this))
        } else {
            val sharedPrefs = context.applicationContext.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
            sharedPrefs.edit().putString(savedKey, Gson().toJson(this)).apply()
        }
    }

    fun saveShownGuideDialog(context: Context) {
        shownGuideDialog = true
        save(context)
    }

    fun saveShownSubmitDialog(context: Context) {
        shownSubmitDialog = true
        save(context)
    }

    fun saveSubmitEmail(context: Context, email: String) {
        submittedEmail = email
        save(context)
    }

    companion object {
        /**
         * Loaded once per process, so every later read returns this same object; loading always
         * uses Prefs.getString with "{}" as the default.
         */
        val saveInfo by lazy {
            try {
                Gson().fromJson(Prefs.getString(savedKey, "{}"), Xmas2023SaveInfo::class.java)
            } catch (e: Exception) {
                Xmas2023SaveInfo()
            }
        }

        /**
         * The same key is used for loading and for both save paths.
         */
        private val savedKey get() = "prefXmas2023SaveInfo"
    }
}
