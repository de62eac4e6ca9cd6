/*
 * Maps a preferences name to a getter that opens private SharedPreferences from the global context
 * on its first call and then reuses them. Each invoke has its own cache, so two getters for the
 * same name each open the preferences once.
 */
package com.renlarix.sdk.utils

import android.content.Context
import android.content.SharedPreferences
import com.renlarix.sdk.AppLifecycleHelper
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.exception.ErrorResult
import com.renlarix.sdk.exception.SuccessResult

internal object SharedPreferenceFactorySharedPrefsFactoryClosure :
    (String) -> () -> Either<Throwable, SharedPreferences> {

    override fun invoke(prefsName: String): () -> Either<Throwable, SharedPreferences> {
        // Captured by the returned getter and only set after a successful open.
        var prefs: SharedPreferences? = null
        val createPrefs: () -> Either<Throwable, SharedPreferences> = {
            try {
                val context = AppLifecycleHelper.getGlobalContext()
                SuccessResult(context.getSharedPreferences(prefsName, Context.MODE_PRIVATE))
            } catch (e: Throwable) {
                StabilityHelper.logException("[Automatically caught]", e)
                ErrorResult(e)
            }
        }
        // Creates the preferences on first use and caches them once created successfully
        val getPrefs: () -> Either<Throwable, SharedPreferences> = {
            prefs?.let {
                SuccessResult(it)
            } ?: createPrefs().also {
                if (it is SuccessResult) {
                    prefs = it.value
                }
            }
        }
        return getPrefs
    }
}
