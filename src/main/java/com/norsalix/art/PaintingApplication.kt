package com.norsalix.art

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.ixvonix.lib.PaintingAppCompanion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application named in the manifest. Its companion holds the app-wide state that screens and
 * helpers read without a context (the instance, the install and launch times, the session flags);
 * onCreate fills it before any activity starts.
 */
class PaintingApplication : Application(), Application.ActivityLifecycleCallbacks {

    /** Status holder that the promotion screens read when they close. */
    class PaintingStatus

    /** Scope of the application's own background work; it lives as long as the process. */
    @JvmField
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Number of activities started since the process began; the splash skips its flow when above 0. */
    @JvmField
    var startedActivityCount = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        launchTime = System.currentTimeMillis()
        appPackageName = packageName
        registerActivityLifecycleCallbacks(this)
        isInitialized = true
        initialized = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        val companion = PaintingAppCompanion()

        @JvmField
        var instance: PaintingApplication? = null

        @JvmField
        var appContext: Context? = null

        @JvmField
        var status = PaintingStatus()

        /** True once onCreate has finished setting the application up. */
        @JvmField
        var isInitialized = false

        @JvmField
        var initialized = false

        @JvmField
        var processName = ""

        @JvmField
        var appPackageName = ""

        /** Wall-clock time of this launch. */
        @JvmField
        var launchTime = 0L

        /** Install time read from the preferences; 0 until loaded. */
        @JvmField
        var startTime = 0L

        /** Install time written on the first open. */
        @JvmField
        var installTime = 0L

        /** The device's VUID once read or generated; empty until then. */
        @JvmField
        var sessionToken = ""

        @JvmField
        var isFirstOpen = false

        @JvmField
        var isUpgrade = false

        @JvmField
        var isLowEndDevice = false

        @JvmField
        var showRecommendList = false

        @JvmField
        var isSdkReady = false

        @JvmField
        var isVip = false

        @JvmField
        var isStoreDisabled = false

        @JvmField
        var isAdShowing = false

        /** Keys of the promotion task lists whose blocked resources are refreshed with the rest. */
        @JvmField
        val promotions = ArrayList<String>()

        /** What the painting screen shows of the painting about to open. */
        @JvmField
        var currentGifPreview = ""

        @JvmField
        var currentPreview = ""

        @JvmField
        var currentDesignerName = ""

        @JvmField
        var currentIsAIPainting = false

        /** Set before the painting screen starts, so that it can show the painting's previews and designer. */
        @JvmStatic
        fun setCurrentPaintingInfo(gifPreview: String, preview: String, designerName: String, isAIPainting: Boolean) {
            currentGifPreview = gifPreview
            currentPreview = preview
            currentDesignerName = designerName
            currentIsAIPainting = isAIPainting
        }
    }
}
