/*
 * Runs the app's launch screen: it plays a splash video, records the launch time, starts the
 * analytics, attribution and ad SDKs, handles deep-link and local-push extras, and then forwards
 * to PaintingTaskListActivity or ShowFullScreenAdActivity before finishing. onCreate does the
 * one-time setup, onStart handles a "bonus" deep link and starts the countdown, onStop cancels it,
 * and onActivityResult restarts it only when none is running. splashTimer is the shared state
 * among these: null means no countdown is active. The misc_prefs change listener is registered in
 * onCreate and unregistered in onDestroy, both only when PaintingApplication.isInitialized is
 * true.
 */
package com.norsalix.art.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.m
import com.facebook.shimmer.e
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvonix.lib.AdCache
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.AppLog
import com.ixvonix.lib.AppUtils
import com.ixvonix.lib.BackgroundSchedulers
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.CampaignCallbacks
import com.ixvonix.lib.DeviceLists
import com.ixvonix.lib.ExceptionUtils
import com.ixvonix.lib.HalloweenPromotionHelper
import com.ixvonix.lib.KeyDecoder
import com.ixvonix.lib.LayoutIds
import com.ixvonix.lib.Lazy
import com.ixvonix.lib.MainThreadScheduler
import com.ixvonix.lib.ObserverAdapter
import com.ixvonix.lib.ObserverWrapper
import com.ixvonix.lib.PaintingTaskManager
import com.ixvonix.lib.PendingTasks
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.PrefsCache
import com.ixvonix.lib.PrefsHolder
import com.ixvonix.lib.PreparedListener
import com.ixvonix.lib.RawIds
import com.ixvonix.lib.ResultCallbacks
import com.ixvonix.lib.ScopeFactory
import com.ixvonix.lib.CallbackDispatcher
import com.ixvonix.lib.SingleTask
import com.ixvonix.lib.SplashBillingCallbacks
import com.ixvonix.lib.SplashCallable
import com.ixvonix.lib.SplashCountDownTimer
import com.ixvonix.lib.SplashLazyValues
import com.ixvonix.lib.SplashViewModel
import com.ixvonix.lib.SplashViews
import com.ixvonix.lib.StartupInit
import com.ixvonix.lib.StringHelpers
import com.ixvonix.lib.StringResources
import com.ixvonix.lib.TaskListState
import com.ixvonix.lib.TaskViewModel
import com.ixvonix.lib.ThrottleState
import com.ixvonix.lib.VideoInfoListener
import com.norsalix.art.PaintingApplication
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.safedk.android.utils.Logger
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : HideNavigationBarActivity() {
    /**
     * Taken from the "widget_id" extra in onCreate, and 0 when the extra is absent.
     */
    var widgetId = 0
    var splashViews: SplashViews? = null
    /**
     * Set by startSplashTimer and cleared by onStop, so onActivityResult can tell whether a
     * countdown is live.
     */
    var splashTimer: CountDownTimer? = null

    lateinit var mBillingViewModel: BillingViewModel

    var hasNavigated = false

    var wasStarted = false

    private val taskViewModel: TaskViewModel by viewModels()
    private val splashViewModel: SplashViewModel by viewModels()

    /**
     * Each value is built on first access; onCreate and onDestroy cast miscPrefs to
     * SharedPreferences and prefsListener to its change listener.
     */
    val miscPrefs = lazy(SplashLazyValues(this, 0))
    val prefsListener = lazy(SplashLazyValues(this, 1))
    val deferredInit = lazy(SplashLazyValues(this, 2))

    /**
     * The "key_end_and_finish" extra short-circuits everything: the activity only finishes and
     * starts nothing. Every other path starts PaintingTaskListActivity with this intent's extras
     * copied over, then reaches a finish() call.
     */
    fun navigateToNextScreen() {
        if (intent.hasExtra("key_end_and_finish")) {
            finish()
            return
        }

        intent.getStringExtra("task_id")
        if (HalloweenPromotionHelper.shouldShow(this)) {
            // the task list screen handles the promotion
            val intent = Intent(this, PaintingTaskListActivity::class.java)
            intent.putExtra("key_show_promotion", true)
            intent.putExtras(getIntent())
            startActivitySafely(this, intent)
        } else {
            if (HalloweenPromotionHelper.shouldShow(this) &&
                applicationContext.getSharedPreferences("misc_prefs", MODE_PRIVATE)
                    .getLong("prefLastChristmasPromotionTimestamp", 0) <= 0
            ) {
                val intent = Intent(this, PaintingTaskListActivity::class.java)
                intent.putExtra("key_show_promotion", true)
                intent.putExtras(getIntent())
                startActivitySafely(this, intent)
                finish()
                return
            }
            // Local push handling rewrites this activity's own intent, so the extras added below
            // reach the task list through putExtras at the end.
            if (intent.hasExtra("EXTRA_LOCAL_PUSH_INFO")) {
                val intentExs = intent.getStringExtra("EXTRA_LOCAL_PUSH_INFO")
                // push info is "<content> <push type>"
                val intentEx = intentExs!!.split(" ")
                // Removed before the extras are copied, so the next screen does not receive the
                // raw push string.
                intent.removeExtra("EXTRA_LOCAL_PUSH_INFO")
                var target = ""
                val targetContent = intentEx[0]
                val type = intentEx[1]
                val targetValue = AppConfig.forContext(this).targetValue()
                // For example, "abc PushTypeInactive3Days" yields content "abc", targetType 70,
                // the configured targetValue and label "3day". The in-progress type sets only
                // targetType 99999. An unrecognised type adds no extras and leaves the label
                // empty.
                when (type) {
                    "PushTypeAllUser" -> {
                        intent.putExtra("targetType", 70)
                        intent.putExtra(
                            "targetValue",
                            targetValue
                        )
                        target = "all"
                    }
                    "PushTypeInactive3Days" -> {
                        intent.putExtra(
                            "targetType",
                            70
                        )
                        intent.putExtra(
                            "targetValue",
                            targetValue
                        )
                        target = "3day"
                    }
                    "PushTypeInactive5Days" -> {
                        intent.putExtra(
                            "targetType",
                            70
                        )
                        intent.putExtra(
                            "targetValue",
                            targetValue
                        )
                        target = "5day"
                    }
                    "PushTypeInProgress" -> {
                        intent.putExtra(
                            "targetType",
                            99999
                        )
                    }
                }
                AppLog.debug("LocalPushWorker", "click " + targetContent)

                // In-progress pushes log a fixed event name; the other types log the content and
                // label as parameters.
                if (type == "PushTypeInProgress") {
                    Analytics.logEvent("InProgress_AutoPush_onClick")
                } else {
                    AnalyticsLogger.logEvent("type", targetContent, "user", target, "LocalPush_onClick")
                }
            }
            // Cleared on the normal path only; the promotion paths above leave it untouched.
            BaseActivity.pendingAdCheck = false
            val intent = Intent(this, PaintingTaskListActivity::class.java).putExtras(getIntent())
            startActivitySafely(this, intent)
        }
        finish()
    }

    /**
     * All three conditions must hold; isAdEnabled is called with false as its second argument.
     * startSplashTimer calls this on every timer start, so one splash can show the ad more than
     * once.
     */
    fun shouldShowPromotion(): Boolean {
        // the christmas promotion has been seen and the halloween promotion is not due
        if (AppUtils.isAdEnabled(this, false) &&
                applicationContext.getSharedPreferences("misc_prefs", MODE_PRIVATE)
                        .getLong("prefLastChristmasPromotionTimestamp", 0) > 0 &&
                !HalloweenPromotionHelper.shouldShow(this)
        ) {
            return true
        }

        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from another activity starts the countdown when none is running.
        if (splashTimer == null) {
            startSplashTimer()
        }
    }

    /**
     * When the application already reports started activities, the splash is skipped entirely and
     * none of the setup below runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Elvis binds tighter than the comparison, so this reads (count ?: 0) > 0; an application
        // that is not a PaintingApplication gives 0 and proceeds with the splash.
        if ((application as? PaintingApplication)?.startedActivityCount ?: 0 > 0) {
            navigateToNextScreen()
            return
        }

        widgetId = intent.getIntExtra("widget_id", 0)

        StartupInit.init()

        // lifecycleScope ties this ad flow to the activity, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            runSplashAdFlow(this@SplashActivity)
        }

        if (application is PaintingApplication) {
            PrefsHolder.prefs = Prefs(19)
        }

        e.a = !DeviceLists.shimmerDisabled

        (application as? PaintingApplication)?.appScope?.launch {
            initAppAds(this@SplashActivity)
        }

        setContentView(LayoutIds.activity_splash)
        val splashViews = SplashViews(11, false).also {
            this.splashViews = it
            it.allContainer = findViewById<ConstraintLayout>(R.id.v_splash_layout)
        }

        // The !! fails fast if the splash layout has no vv_splash view; the video comes from a raw
        // resource through an android.resource URI built from the package name.
        splashViews.videoView = findViewById<VideoView>(R.id.vv_splash)!!.apply {
            // set video path
            val videoUri = Uri.parse("android.resource://$packageName/${RawIds.splash_anim}")
            setVideoURI(videoUri)

            // set on prepared listener
            setOnPreparedListener(PreparedListener(this, 0))

            // set on info listener
            setOnInfoListener(VideoInfoListener(this, 0))
        }

        // The same key is written on both paths: through PrefsCache below API 26, and straight
        // into misc_prefs with an asynchronous apply otherwise.
        val now = System.currentTimeMillis()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            PrefsCache.putLong("prefAppLastLaunchTimestamp", now)
        } else {
            applicationContext.getSharedPreferences("misc_prefs", MODE_PRIVATE)
                .edit()
                .putLong("prefAppLastLaunchTimestamp", now)
                .apply()
        }

        // running is set before subscribing, so another pass through onCreate does not start a
        // second drain while the first is in progress. The work runs on the io scheduler, and
        // results are delivered on the main thread.
        if (PendingTasks.queue.size != 0 && !PendingTasks.running) {
            PendingTasks.running = true
            val source = SingleTask(SplashCallable(this, 17), 0).runOn(BackgroundSchedulers.io)
            val mainScheduler = MainThreadScheduler.get()
            val callbacks = ResultCallbacks(21)
            try {
                // A NullPointerException is rethrown unchanged; any other Throwable is wrapped
                // with the "subscribeActual failed" message.
                source.subscribeActual(ObserverWrapper(callbacks, mainScheduler))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw ExceptionUtils.wrap(e, "subscribeActual failed", e)
            }
        }

        // Both observers are bound to this activity's lifecycle and stop receiving results once it
        // is destroyed.
        mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java).also {
            it.purchaseResult.observe(this, ObserverAdapter(18, SplashBillingCallbacks(this, 0)))
            it.subscriptionResult.observe(this, ObserverAdapter(18, SplashBillingCallbacks(this, 1)))
        }

        // Links in the launching intent are passed to the shared singularLinkHandler; the log
        // level and Facebook app id come from this config.
        val config = SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET")
                .withLoggingEnabled()
                .withLogLevel(1)
                .withFacebookAppId(getString(StringResources.facebook_app_id))
                .withSingularLink(intent, singularLinkHandler)

        // A failed Singular init is logged and reported as non-fatal, and the splash carries on.
        try {
            Singular.init(application, config)
        } catch (e: Exception) {
            Log.e("Singular", "SDK initialization failed: ${e.message}")
            PaintingTaskManager.reportNonFatal(e)
        }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.a().addOnCompleteListener(CallbackDispatcher(4))

        // A restore needs both the "network" and "list_key" extras; "delay" defaults to 0. It is
        // launched only when decryption yields a non-empty key, on Dispatchers.IO in a scope
        // created here rather than lifecycleScope.
        intent.getStringExtra("network")?.let { key ->
            intent.getStringExtra("list_key")?.let { idKey ->
                val delay = intent.getIntExtra("delay", 0)
                val newKey = KeyDecoder.decrypt(key)
                if (newKey.isNotEmpty()) {
                    ScopeFactory.create(ScopeFactory.newJob())
                        .launch(Dispatchers.IO) { restoreTask(delay, this@SplashActivity, newKey, idKey) }
                }
            }
        }

        if (PaintingApplication.isInitialized) {
            (miscPrefs.value as SharedPreferences)
                .registerOnSharedPreferenceChangeListener(
                    prefsListener.value as SharedPreferences.OnSharedPreferenceChangeListener
                )
        }
    }

    /**
     * Playback is stopped and the video listeners detached before the views are removed;
     * splashViews is then nulled so later calls see no views.
     */
    override fun onDestroy() {
        this.splashViews?.let {
            it.videoView.apply {
                stopPlayback()
                setOnPreparedListener(null)
                setOnInfoListener(null)
                foreground = null
            }
            it.allContainer.removeAllViews()
        }
        splashViews = null
        super.onDestroy()

        // The same condition as in onCreate decides whether to unregister, which keeps
        // registration and unregistration paired.
        if (PaintingApplication.isInitialized) {
            (miscPrefs.value as SharedPreferences)
                .unregisterOnSharedPreferenceChangeListener(
                    prefsListener.value as SharedPreferences.OnSharedPreferenceChangeListener
                )
        }
    }

    /**
     * A data URI with a "bonus" query parameter stores a default task list key, flags the task
     * list to refresh, and makes the bonus value the last task key. For example, bonus=abc sets
     * lastTaskKey to "abc" and then runs the campaign task for "abc". A data URI without that
     * parameter is only reported and logged.
     */
    override fun onStart() {
        super.onStart()
        val intent = intent
        intent?.dataString?.let {
            val uri = Uri.parse(it)
            val bonus = uri.getQueryParameter("bonus")
            if (bonus != null) {
                // Below API 26 the write goes through PrefsCache; on newer versions it is applied
                // directly to misc_prefs.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    PrefsCache.putString(
                        "misc_prefs",
                        "prefDisposableDefaultTaskListKey",
                        "AiSDqNuiOy"
                    )
                } else {
                    applicationContext.getSharedPreferences("misc_prefs", MODE_PRIVATE)
                        .edit()
                        .putString("prefDisposableDefaultTaskListKey", "AiSDqNuiOy")
                        .apply()
                }

                TaskListState.needRefreshOnStart = true
                TaskListState.lastTaskKey = bonus

                // The campaign work runs on the io scheduler with CampaignCallbacks on the main
                // thread, and errors are rethrown the same way as in onCreate.
                val source = SingleTask(m(bonus, 14), 0).runOn(BackgroundSchedulers.io)
                val mainScheduler = MainThreadScheduler.get()
                val callbacks = CampaignCallbacks(bonus, 8)
                try {
                    source.subscribeActual(ObserverWrapper(callbacks, mainScheduler))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw ExceptionUtils.wrap(e, "subscribeActual failed", e)
                }
            } else {
                PaintingTaskManager.reportNonFatal(Exception(StringHelpers.concat(uri, "DeepLink invalid : ")))
                AppLog.info("DeepLink", "DeepLink invalid : $uri")
            }
        }

        // Runs on every start; onStop cancels and clears the timer, so each return to the
        // foreground starts a fresh countdown.
        startSplashTimer()
    }

    override fun onStop() {
        super.onStop()

        splashTimer?.cancel()
        splashTimer = null
    }

    /**
     * The AppLovin SDK is initialised here whenever DeviceLists.checked is false, so it can run on
     * each call.
     */
    fun startSplashTimer() {
        if (!DeviceLists.checked) {
            val configuration = AppLovinSdkInitializationConfiguration.builder(
                "YOUR_APPLOVIN_SDK_KEY",
                applicationContext
            )
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build()
            AppLovinSdk.getInstance(applicationContext).initialize(configuration, CallbackDispatcher(8))
        }

        // A "max_ins_ad" splash type shows an interstitial; any other type shows the cached
        // "splash" ad with the default callback.
        if (shouldShowPromotion()) {
            val curSplashType = AppConfig.getInstance().splashType()
            if (curSplashType == "max_ins_ad") {
                Lazy.showInterstitial(this, "continue")
            } else {
                AdCache.show("splash", this, AppUtils.defaultAdCallback())
            }
        }

        // remote values below 100 are seconds
        val splashEndTime = AppConfig.getInstance().let { config ->
            config.getLong(config.defaults["splash_end_time"] as Long, "splash_end_time")
        }.let {
            // A non-positive value becomes 6 and then 6000 ms below; 8 becomes 8000 ms, and 3000
            // stays 3000 ms.
            if (it <= 0) 6L else it
        }.let {
            if (it < 100) {
                it * 1000
            } else {
                it
            }
        }

        // The show time follows the same rules with a default of 4 (4000 ms) and is capped at the
        // end time. For example, a show time of 10 (10000 ms) with an end time of 6000 ms is cut
        // to 6000.
        splashTimer = ThrottleState().also {
            it.value = AppConfig.getInstance().let { config ->
                config.getLong(config.defaults["splash_show_time"] as Long, "splash_show_time")
            }.let { delay ->
                if (delay <= 0) 4L else delay
            }.let { delay ->
                if (delay < 100) {
                    delay * 1000
                } else {
                    delay
                }
            }
            if (it.value > splashEndTime) {
                it.value = splashEndTime
            }
        }.let {
            // The countdown runs for splashEndTime and receives the capped show time through the
            // ThrottleState.
            SplashCountDownTimer(splashEndTime, this, it)
        }.apply {
            start()
        }
    }

    companion object {
        @JvmField
        val singularLinkHandler = CallbackDispatcher(3)

        /**
         * Extras are copied in both branches; the first branch also sets "key_end_and_finish" to
         * true explicitly. The splash finishes right after starting the ad screen.
         */
        @JvmStatic
        fun openFullScreenAd(activity: SplashActivity) {
            if (activity.intent.hasExtra("key_end_and_finish")) {
                startActivitySafely(activity, Intent(
                    activity,
                    ShowFullScreenAdActivity::class.java
                ).putExtras(activity.intent).putExtra("key_end_and_finish", true))
            } else {
                startActivitySafely(activity, Intent(
                    activity,
                    ShowFullScreenAdActivity::class.java
                ).putExtras(activity.intent))
            }
            activity.finish()
        }

        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
