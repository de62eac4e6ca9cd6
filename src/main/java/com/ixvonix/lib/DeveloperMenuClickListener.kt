/*
 * Handles taps on the developer screen, with one listener per control; the fixed action number
 * picks the branch in onClick. Branches change shared state that other code reads: static flags on
 * DeveloperActivity, stored preferences, view-model counts and the star total. Other branches open
 * screens or ad debugging tools, and most show a toast. Any action value not matched, including a
 * negative one, falls into the else branch that adds 20000 stars.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.CrashListActivity
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.activity.FirebaseVerificationActivity
import com.norsalix.art.model.ConstellationInfo
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.launch

class DeveloperMenuClickListener(
    val activity: DeveloperActivity,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                // The runnable is posted to a Handler on the looper returned by
                // Analytics.startHandlerThread, so it runs on that thread instead of inside
                // onClick.
                val saveLog = SwitchTaskRunnable(activity, 20)
                val looper = Analytics.startHandlerThread("clip thread").looper
                Handler(looper).post(saveLog)
            }
            2 -> {
                ToastUtils.fromText(
                    activity,
                    "Vuid ${AppLogger.getDeviceVuid()}", Toast.LENGTH_LONG, 0
                ).show()
            }
            3 -> {
                // Both static flags are set together and stay set for the process; this branch
                // never clears them.
                DeveloperActivity.autoColoringEnabled = true
                DeveloperActivity.testModeEnabled = true
                ToastUtils.fromText(activity, "Enable Auto Accomplish With Delay", Toast.LENGTH_SHORT, 0).show()
            }
            4 -> {
                val intent = Intent(activity, CrashListActivity::class.java)
                safedk_Context_startActivity(activity, intent)
            }
            0 -> {
                // The stored debug date only moves while the server-time switch is off.
                if (activity.switchCheckServerData.isChecked) {
                    ToastUtils.fromText(
                        activity,
                        "Please close server time switch first", Toast.LENGTH_LONG, 0
                    ).show()
                } else {
                    // With no stored debugDateTime, the current time is the base, so the first
                    // press stores tomorrow. Each later press adds another 86400000 ms, e.g. a
                    // stored 0 becomes 86400000.
                    val millis =
                        Prefs.getPreferences().getLong("debugDateTime", SvgParser.getCurrentTimeMillis())
                    // 加一天（毫秒）
                    val newDebugDateTimeMillis = millis + 86400000L
                    Prefs.putLong(activity, "debugDateTime", newDebugDateTimeMillis)
                    ToastUtils.fromText(
                        activity,
                        "Next day is ${
                            SvgParser.formatDateWithFlag(
                                2,
                                newDebugDateTimeMillis
                            )
                        }", Toast.LENGTH_LONG, 0
                    ).show()
                }
            }
            5 -> {
                val appConfiguration = AppConfig.getInstance(activity)
                // The config default serves as the fallback when no remote value exists; it must
                // be a String or the cast throws.
                val passwordField =
                    appConfiguration.defaults["admin_password"] as String
                val remotePassword = appConfiguration.getStringValue(
                    "admin_password",
                    passwordField
                )
                // A null field compares as an empty string, and an empty remote password never
                // matches. On success the static flag is set and the password panel hidden; on
                // failure the field is cleared.
                if (remotePassword == (activity.etPassword.text?.toString() ?: "") && remotePassword.isNotEmpty()) {
                    DeveloperActivity.passwordVerified = true
                    activity.clPassword.visibility = View.GONE
                } else {
                    activity.etPassword.setText("")
                }
            }
            6 -> {
                // The count defaults to 0, so a first press stores 1000.
                val thousandPumpkinProps =
                    Prefs.getPreferences().getLong("prefPumpkinPropsCount", 0L) + 1000L
                Prefs.putLong(activity, "prefPumpkinPropsCount", thousandPumpkinProps)
                ToastUtils.fromText(activity, "Added 1000 pumpkin", Toast.LENGTH_LONG, 0).show()
            }
            7 -> {
                // The stored flag is toggled, then written back and mirrored into ConfigFlags so both
                // stay in step.
                AppLogger.showAdId = !Prefs.getBoolean(activity, "prefShowAdId", false)
                Prefs.putBoolean(activity, "prefShowAdId", AppLogger.showAdId)
                ConfigFlags.showAdId = AppLogger.showAdId
                // Only switching the flag on shows a toast; switching it off is silent.
                if (AppLogger.showAdId) {
                    ToastUtils.fromRes(
                        activity, StringResources.toast_message_show_ad_id, Toast.LENGTH_SHORT
                    ).show()
                }
            }
            8 -> {
                AppLovinSdk.getInstance(activity).showMediationDebugger()
            }
            9 -> {
                // AdInspectorClosedListener receives the callback when the inspector closes.
                MobileAds.openAdInspector(activity, AdInspectorClosedListener(activity, 0))
            }
            10 -> {
                val intent = Intent(activity, FirebaseVerificationActivity::class.java)
                safedk_Context_startActivity(activity, intent)
            }
            11 -> {
                // ViewModelProvider scoped to the activity returns the instance already held for
                // that class, if one exists, so the 50 hints go to the count the activity already
                // uses.
                ViewModelProvider(activity, HintRewardViewModelFactory(activity.application))
                    .get(HintRewardViewModel::class.java)
                    .addHints(50)
                ToastUtils.fromText(activity, "get hint x 50", Toast.LENGTH_LONG, 0).show()
            }
            12 -> {
                ViewModelProvider(activity, AdTicketViewModelFactory(activity.application))
                    .get(AdTicketViewModel::class.java)
                    .addTickets(50)
                ToastUtils.fromText(activity, "get ad ticket x 50", Toast.LENGTH_LONG, 0).show()
            }
            13 -> {
                // Launched in lifecycleScope, the DeveloperCoroutine is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch(block = DeveloperCoroutine(activity, null))
            }
            else -> {
                ConstellationInfo.Companion(null).getConstellationInfo().addStar(20000)
                ToastUtils.fromText(activity, "get coin x 20000", Toast.LENGTH_LONG, 0).show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun safedk_Context_startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }
}
