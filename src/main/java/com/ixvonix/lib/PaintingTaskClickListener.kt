/*
 * Handles clicks on the painting screen, with one listener per control whose action code, fixed at
 * construction, picks the branch, and every branch reads or changes state held on the
 * PaintingTaskActivity. ACTION_0, ACTION_2 and ACTION_5 do nothing while the activity shows
 * loading. The hint branch either zooms to a randomly chosen unexecuted section and spends a hint,
 * grants hints at once when the ad_hint flag is off, or goes to a rewarded or interstitial ad or a
 * reward dialog. Other branches open the hint store, show settings, request extra hints through
 * ads or toggle music, many logging analytics events.
 */
package com.ixvonix.lib

import android.content.Intent
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.CardEventInfo
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

class PaintingTaskClickListener(
    val activity: PaintingTaskActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any action value other than the six constants reaches the final music branch.
        when (action) {
            ACTION_1 -> {
                val ivResetScale = activity.ivResetScale
                ivResetScale.visibility = View.GONE
                activity.taskView.resetScaleCenter()
            }

            ACTION_2 -> {
                // While loading shows, the click is dropped before any hint, ad or analytics
                // event.
                if (activity.isLoadingVisible) {
                    return
                }
                // fails if the view model is not yet initialized
                activity.paintingViewModel
                activity.lastSeenTime = System.currentTimeMillis()
                AnalyticsLogger.sendStringEvent(
                    "cardName", activity.intent.getStringExtra("extra_id") + "_" + AnalyticsHolder.userType,
                    "PaintingTaskActivity_Hint_onClick"
                )
                // The guide event is logged only if the placeholder guide is visible at the moment
                // of the click, since it is hidden further down.
                if (activity.placeholderView != null && activity.placeholderView!!.visibility == View.VISIBLE) {
                    AnalyticsLogger.logEvent("PaintingTaskActivity_HintGuide_onClick")
                }
                // Below API 26 the flag goes through PrefUtils; from 26 on it is written to
                // misc_prefs in private mode with apply, which updates memory at once and writes
                // to disk in the background.
                if (Build.VERSION.SDK_INT < 26) {
                    PrefUtils.putBoolean("prefHintGuideShown", true)
                } else {
                    val sharedPreferences = activity.applicationContext.getSharedPreferences("misc_prefs", 0)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("prefHintGuideShown", true)
                    editor.apply()
                }
                PreferenceHelper.notifyChanged(
                    activity,
                    "type_shared_preference"
                )
                // Ending the animator and hiding the placeholder take down the hint guide after
                // the first hint tap.
                if (activity.animator != null) {
                    activity.animator!!.end()
                }
                if (activity.placeholderView != null) {
                    activity.placeholderView!!.visibility = View.GONE
                }
                // fails if the view model is not yet initialized
                activity.paintingViewModel
                // logSuffix stays empty only on the branch that grants hints without an ad, so
                // that branch sends no suffix event at the end.
                var logSuffix = ""
                // When paintingTask or the selected section is null, onClick returns here, so no
                // hint is spent and no later event is logged.
                if (activity.isHintUsed || activity.hintsRemaining > 0) {
                    val task = activity.paintingTask ?: return
                    val section = task.randomlySelectUnexecutedSection() ?: return
                    // Label positions are scaled from task width to the view's coordinate size,
                    // with 2048 as fallback width; e.g. width 2048, coordSize 1024 and label
                    // (1000, 500) give center (500, 250).
                    val taskW = activity.paintingTask?.getWidth() ?: 2048
                    val taskSize = taskW.toFloat()
                    val coordSize = activity.taskView.coordSize.x.toFloat()
                    val centerPoint =
                        PointF(section.labelPosition.posX * coordSize / taskSize, section.labelPosition.posY * coordSize / taskSize)
                    // The 8x zoom runs only when the view is ready; the hint is still counted and
                    // logged otherwise.
                    if (activity.taskView.isReady) {
                        activity.taskView.animateScaleAndCenter(8.0f, centerPoint)?.start()
                    }
                    logSuffix = "_HintUse"
                    // Unless rewardState is true (null counts as not true), the count drops by one
                    // and never below zero: 3 becomes 2, 0 stays 0.
                    if (activity.hintRewardViewModel.rewardState.value != true
                    ) {
                        val detailHintEvent =
                            activity.hintRewardViewModel.count
                                .value ?: 0
                        if (detailHintEvent > 0) {
                            activity.hintRewardViewModel.setCount(detailHintEvent - 1)
                        }
                    }
                    val cardName = activity.intent.getStringExtra("extra_id")
                    val bundle = BundleFactory.create("cardName", cardName)
                    bundle.putString(
                        "hint_location",
                        cardName + "-" + section.id + "-" + section.labelPosition.posX + "-" + section.labelPosition.posY
                    )
                    AnalyticsLogger.logEvent(
                        bundle, "PaintingTaskActivity_HintGuide_Location"
                    )
                } else if (!FeatureFlags.isEnabled(activity, "ad_hint", true)) {
                    activity.rewardGranted = true
                    activity.addHints(PromoManager.hintAmount)
                    PaintingTaskActivity.showReward(activity, PromoManager.hintAmount)
                } else {
                    // preferenceListener becomes true only when the reward dialog is shown, which
                    // drives the shown-once write below.
                    var preferenceListener = false
                    // Once the reward dialog has been seen and any ad is loaded, the dialog is
                    // skipped; the rewarded ad wins when both are loaded, and the flag passed is
                    // true only when falling back to the interstitial.
                    if (Prefs.getBoolean(
                            activity,
                            "prefRewardLoadingDialogWhenPaintingShown",
                            false
                        ) &&
                        (activity.rewardedAd.isLoaded || activity.interstitialAd.isLoaded)
                    ) {
                        val bundle = Bundle()
                        bundle.putString(
                            "type",
                            if (activity.rewardedAd.isLoaded) "rewarded" else "interstitial"
                        )
                        AnalyticsLogger.logEvent(
                            bundle, "PaintingTaskActivity_Hint_AdShow"
                        )
                        activity.requestRewardedHint(
                            PromoManager.hintAmount,
                            !activity.rewardedAd.isLoaded, HintType.FIXED_HINT
                        )
                    } else {
                        val supportFragmentManager = activity.supportFragmentManager
                        val dialog = RewardDialogs.create("get_hint_when_painting")
                        // PaintingTaskCallbacks links the dialog's ad handling back to this
                        // activity.
                        dialog.adController = PaintingTaskCallbacks(activity)
                        dialog.show(supportFragmentManager, "hint")
                        preferenceListener = true
                    }
                    // The preference is written and listeners notified only on the first dialog
                    // showing, while it is still false.
                    if (preferenceListener &&
                        !Prefs.getBoolean(activity, "prefRewardLoadingDialogWhenPaintingShown", false)
                    ) {
                        Prefs.putBoolean(activity, "prefRewardLoadingDialogWhenPaintingShown", true)
                        PreferenceHelper.notifyChanged(activity, "type_shared_preference")
                    }
                    // _HintVideo is logged for both the direct ad route and the dialog route.
                    logSuffix = "_HintVideo"
                }
                if (logSuffix.isNotEmpty()) {
                    AnalyticsLogger.sendStringEvent(
                        "cardName", activity.intent.getStringExtra("extra_id") + "_" + AnalyticsHolder.userType,
                        "PaintingTaskActivity" + logSuffix + "_onClick"
                    )
                }
            }

            ACTION_0 -> {
                if (activity.isLoadingVisible) {
                    return
                }
                // The store button is disabled before launch, so repeat taps do nothing while it
                // stays disabled; a runnable with code 3 is posted 1000 ms later.
                activity.iabView.isEnabled = false
                AnalyticsLogger.logEvent("PaintingTaskActivity_HintStore_onClick")
                // The result returns to the activity under request code 101; a null intent starts
                // nothing.
                safedkStartActivityForResult(
                    activity,
                    HintsStore.createIntent(activity),
                    101
                )
                activity.handler.postDelayed(
                    PaintingTaskRunnable(activity, 3),
                    1000L
                )
            }

            ACTION_5 -> {
                if (activity.isLoadingVisible) {
                    return
                }
                // retryCount and savedOrientation reach the dialog as show_gray and
                // screen_orientation in its arguments.
                val retryCount = activity.retryCount
                val savedOrientation = activity.savedOrientation
                val dialog = SettingsDialogFragment()
                val bundle = Bundle()
                bundle.putInt("show_gray", retryCount)
                bundle.putInt("screen_orientation", savedOrientation)
                dialog.arguments = bundle
                // Back presses and outside taps cannot close the dialog, which reports through the
                // activity's loadingStateListener.
                dialog.isCancelable = false
                dialog.activityHolder = activity.loadingStateListener
                dialog.show(activity.supportFragmentManager, "settings_dialog")
                AnalyticsLogger.logEvent("PaintingTaskActivity_Settings_onClick")
            }

            ACTION_3 -> {
                // Rewarded ads are tried before interstitials; the boolean is false for a rewarded
                // ad and true for the interstitial, as in the hint branch.
                activity.lastSeenTime = System.currentTimeMillis()
                if (activity.rewardedAd.isLoaded) {
                    // Three-hint mode grants rewardCount times hintAmount, otherwise twice
                    // hintAmount; e.g. hintAmount 1 and rewardCount 3 give 3 instead of 2.
                    if (activity.isThreeHints) {
                        activity.requestRewardedHint(
                            activity.rewardCount * PromoManager.hintAmount,
                            false,
                            HintType.FLOAT_HINT
                        )
                    } else {
                        activity.requestRewardedHint(
                            PromoManager.hintAmount * 2,
                            false,
                            HintType.FLOAT_HINT
                        )
                    }
                } else if (activity.interstitialAd.isLoaded) {
                    if (activity.isThreeHints) {
                        activity.requestRewardedHint(
                            activity.rewardCount * PromoManager.hintAmount,
                            true,
                            HintType.FLOAT_HINT
                        )
                    } else {
                        activity.requestRewardedHint(
                            PromoManager.hintAmount * 2,
                            true,
                            HintType.FLOAT_HINT
                        )
                    }
                } else {
                    // With no ad ready, a toast shows, both ad types start loading, timerPending
                    // is set and bgmTimer is cancelled and started again.
                    SnackbarUtils.makeToastFromResId(
                        activity,
                        StringResources.toast_message_double_hints_not_ready,
                        0
                    ).show()
                    activity.loadRewardedAd()
                    activity.interstitialAd.load(activity, null)
                    activity.timerPending = true
                    activity.bgmTimer.cancel()
                    activity.bgmTimer.start()
                }
                // The double-hints prompt is hidden whether or not an ad was ready, and the event
                // records 3hints or 2hints.
                activity.clDoubleHints.visibility = View.GONE
                val bundleDoubleHints = Bundle()
                if (activity.isThreeHints) {
                    bundleDoubleHints.putString("type", "3hints")
                } else {
                    bundleDoubleHints.putString("type", "2hints")
                }
                AnalyticsLogger.logEvent(bundleDoubleHints, "DoubleHints_Icon_onClick")
            }

            ACTION_4 -> {
                // Card props rewards use only the rewarded ad, with no interstitial fallback; the
                // award view is hidden only when the ad is requested.
                if (activity.rewardedAd.isLoaded) {
                    activity.rewardNotifyView.setCardCountText(activity.propsCountThreshold)
                    activity.rewardNotifyView.setCardImageUrl(activity.extraId)
                    activity.requestRewardedHint(
                        activity.propsCountThreshold,
                        false, HintType.CARD_EVENT_PROPS
                    )
                    activity.cardAwardView.visibility = View.GONE
                } else {
                    SnackbarUtils.makeToastFromResId(
                        activity,
                        StringResources.toast_message_double_hints_not_ready,
                        0
                    ).show()
                    activity.loadRewardedAd()
                }
                // The click is logged only while a card event is active, keyed by its id.
                val activeCardEvent = CardEventInfo.activateEvent
                if (activeCardEvent != null) {
                    val bundle = Bundle()
                    bundle.putString(
                        "eventKey",
                        activeCardEvent.id
                    )
                    AnalyticsLogger.logEvent(
                        bundle, "CardPropsReward_Icon_onClick"
                    )
                }
            }

            else -> {
                // With music disabled the click does nothing; without a player, the click only
                // creates one, with no pref change or event.
                if (PictureQueries.isMusicEnabled()) {
                    if (activity.musicPlayer != null) {
                        val cardName = activity.intent.getStringExtra("extra_id")
                        var logSuffix = ""
                        // Each tap flips play state and stores the new state in
                        // prefPlayPaintingMusic, split by API 26 as for the hint guide flag.
                        if (activity.musicPlayer!!.isPlaying) {
                            activity.musicPlayer!!.pause()
                            if (Build.VERSION.SDK_INT < 26) {
                                PrefUtils.putBoolean("prefPlayPaintingMusic", false)
                            } else {
                                val sharedPreferences =
                                    activity.applicationContext.getSharedPreferences("misc_prefs", 0)
                                val editor = sharedPreferences.edit()
                                editor.putBoolean("prefPlayPaintingMusic", false)
                                editor.apply()
                            }
                            logSuffix = "PaintingTaskActivity_Music_offClick"
                        } else {
                            activity.musicPlayer!!.play()
                            if (Build.VERSION.SDK_INT < 26) {
                                PrefUtils.putBoolean("prefPlayPaintingMusic", true)
                            } else {
                                val sharedPreferences =
                                    activity.applicationContext.getSharedPreferences("misc_prefs", 0)
                                val editor = sharedPreferences.edit()
                                editor.putBoolean("prefPlayPaintingMusic", true)
                                editor.apply()
                            }
                            logSuffix = "PaintingTaskActivity_Music_onClick"
                        }
                        AnalyticsLogger.sendStringEvent(
                            "cardName",
                            cardName,
                            logSuffix
                        )
                    } else {
                        activity.initMusicPlayer()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Private codes; callers pass the raw int to the constructor.
         */
        private const val ACTION_0 = 0
        private const val ACTION_1 = 1
        private const val ACTION_2 = 2
        private const val ACTION_3 = 3
        private const val ACTION_4 = 4
        private const val ACTION_5 = 5

        // SafeDK wrapper around startActivityForResult that skips a null intent
        @JvmStatic
        fun safedkStartActivityForResult(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
