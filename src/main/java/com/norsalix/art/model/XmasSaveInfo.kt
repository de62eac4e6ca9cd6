/*
 * Keeps one player's holiday-event progress as a single JSON record: several groups of task ids,
 * check-in days, claimed levels, a submitted email and dialog flags. The companion parses the
 * record once and hands every caller the same instance. Nothing is stored until save(context)
 * writes the whole object, which each of the three save helpers calls after setting its one field.
 */
package com.norsalix.art.model

import android.content.Context
import android.os.Build

import com.google.gson.Gson
import com.ixvonix.lib.PrefsCache
import com.ixvonix.lib.Prefs
import com.google.gson.annotations.SerializedName as JsonName
/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson uses it, and any key missing from the stored JSON keeps its default value here.
 */
class XmasSaveInfo  constructor(
   @JsonName("checkInDaySet") var checkInDaySet: MutableSet<Int> = mutableSetOf(),
   @JsonName("finishTaskIdSet") var finishTaskIdSet: MutableSet<String> = mutableSetOf(),
   @JsonName("newCategoryFinishTaskIdSet") var newCategoryFinishTaskIdSet: MutableSet<String> = mutableSetOf(),
   @JsonName("anyPageFinishTaskIdTask") var anyPageFinishTaskIdTask: MutableSet<String> = mutableSetOf(),
   @JsonName("dailyFinishTaskIdSet") var dailyFinishTaskIdSet: MutableSet<String> = mutableSetOf(),
   @JsonName("claimedLevelSet") var claimedLevelSet: MutableSet<Int> = mutableSetOf(),
   @JsonName("submittedEmail") var submittedEmail: String = "",
   @JsonName("shownGuideDialog") var shownGuideDialog: Boolean = false,
   @JsonName("shownSubmitDialog") var shownSubmitDialog: Boolean = false,
   @JsonName("collectRemainingReward") var collectRemainingReward: Boolean = false,
) {

   companion object {
      private const val savedKey = "prefXmasSaveInfo"

      // Loaded once from preferences; falls back to an empty record on any parse error
      private val saveInfoDelegate = lazy {
         try {
            val saveInfo2 =
               Prefs.getString(savedKey, "{}")
            Gson().fromJson(saveInfo2, XmasSaveInfo::class.java)
         } catch (e: Exception) {
            XmasSaveInfo()
         }
      }

      /**
       * Returns the shared cached instance, so callers that change its sets must call
       * save(context) to keep those changes.
       */
      fun getSaveInfo(): XmasSaveInfo {
         return saveInfoDelegate.value
      }

      fun save(
         context: Context, from: String, taskId: String, isChecked: Boolean=false
      ) {

      }
   }

   /**
    * 存档
    */
   fun save(context: Context) {
      val json = Gson().toJson(this)
      // Below API 26 the JSON goes through PrefsCache; from API 26 it goes to the app context's
      // private misc_prefs SharedPreferences, where apply() writes to disk asynchronously.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
         PrefsCache.putString("misc_prefs", savedKey, json)
      } else {
         val sharedPreferences =
            context.applicationContext.getSharedPreferences(
               "misc_prefs", Context.MODE_PRIVATE
            )
         val editor = sharedPreferences.edit()
         editor.putString(savedKey, json)
         editor.apply()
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
}
