package com.norsalix.art;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.elrotix.app.pushmsg.PushMsgManager;
import com.ixvonix.lib.DaoProvider;
import com.ixvonix.lib.ElroTixConfig;
import com.ixvonix.lib.PaintingAppCompanion;
import com.ixvonix.lib.PushConfig;
import com.ixvonix.lib.StartupInitializer;
import com.norsalix.art.activity.BaseActivity;
import com.norsalix.art.ad.AppOpenManager;
import com.norsalix.art.model.PaintingTaskPreloadItem;
import com.orm.SugarContext;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application named in the manifest. Its static fields are the app-wide state that screens and
 * helpers read without a context (the instance, the install and launch times, the session flags);
 * onCreate fills them before any activity starts.
 */
public class PaintingApplication extends Application implements Application.ActivityLifecycleCallbacks, androidx.work.Configuration.Provider {

    /**
     * WorkManager's configuration, asked for when WorkManager is first used: its job ids start at
     * 1000, clear of the app's own jobs (0 the saved game's, 130 the local push's).
     */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().setJobSchedulerJobIdRange(1000, Integer.MAX_VALUE).build();
    }

    /** Status holder that the promotion screens read when they close. */
    public static final class PaintingStatus {
    }

    public static final PaintingAppCompanion companion = new PaintingAppCompanion();

    /** The application's helper object (process name, install time and age, device VUID). */
    public static final com.ixvonix.lib.AppLogger appHelper = com.ixvonix.lib.AppLogger.INSTANCE;

    /** Whole hours since the app was first opened. */
    public static int userAge() {
        return com.ixvonix.lib.AppLogger.getInstallAgeHours();
    }

    /** When the app was first opened (milliseconds). */
    public static long getFirstLaunchTime() {
        return com.ixvonix.lib.AppLogger.getFirstOpenTime();
    }

    public static PaintingApplication instance;

    /** The painting task kept ready ahead of the library screen, made on first read. */
    public static final kotlin.Lazy<PaintingTaskPreloadItem> lazyConfig = kotlin.LazyKt.lazy(PaintingTaskPreloadItem::new);
    public static Context appContext;
    public static PaintingStatus status = new PaintingStatus();

    /** True once onCreate has finished setting the application up. */
    public static boolean isInitialized;
    public static boolean initialized;

    public static String processName = "";
    public static String appPackageName = "";
    /** Wall-clock time of this launch. */
    public static long launchTime;
    /** Install time read from the preferences; 0 until loaded. */
    public static long startTime;
    /** Install time written on the first open. */
    public static long installTime;
    /** The device's VUID once read or generated; empty until then. */
    public static String sessionToken = "";

    public static boolean isFirstOpen;
    public static boolean isUpgrade;
    public static boolean isLowEndDevice;
    public static boolean showRecommendList;
    public static boolean isSdkReady;
    public static boolean isVip;
    public static boolean isStoreDisabled;
    public static boolean isAdShowing;

    /** Keys of the promotion task lists whose blocked resources are refreshed with the rest. */
    public static final ArrayList<String> promotions = new ArrayList<>();

    /** What the painting screen shows of the painting about to open. */
    public static String currentGifPreview = "";
    public static String currentPreview = "";
    public static String currentDesignerName = "";
    public static boolean currentIsAIPainting;

    /** Scope of the application's own background work; it lives as long as the process. */
    public final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    /** The app-open ads, loaded and kept by unit; made in onCreate. */
    public AppOpenManager appOpenAdManager;

    /** Number of activities started since the process began; the splash skips its flow when above 0. */
    public int startedActivityCount;

    /** Number of activities started and not yet stopped; 0 while the app is in the background. */
    public int runningActivityCount;

    /** Set before the painting screen starts, so that it can show the painting's previews and designer. */
    public static void setCurrentPaintingInfo(String gifPreview, String preview, String designerName, boolean isAIPainting) {
        currentGifPreview = gifPreview;
        currentPreview = preview;
        currentDesignerName = designerName;
        currentIsAIPainting = isAIPainting;
    }

    /**
     * When the app was first opened (milliseconds), as the first open stored it under
     * "paint_app_install_time" in the default preferences; 0 while unknown.
     */
    public static long getInstallTime() {
        if (installTime == 0L && appContext != null) {
            installTime = PreferenceManager.getDefaultSharedPreferences(appContext)
                    .getLong("paint_app_install_time", 0L);
        }
        return installTime;
    }

    /** The unlock level of the user: 1 for a subscriber (VIP), 0 otherwise. */
    public static int getUnlockLevel() {
        return isVip ? 1 : 0;
    }

    public static long installTimeMillis() {
        return getInstallTime();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        launchTime = System.currentTimeMillis();
        appPackageName = getPackageName();
        // The push messages are Sugar records.
        SugarContext.init(this);
        // The push target types beyond the push library's own that the library screen opens
        // (PaintingTaskListActivity.handleIntent): the Event tab, the badge quest, today's daily
        // and the News tab. The library accepts their messages and its tap opens them through the
        // splash.
        for (int targetType : new int[] {112, 115, 116, 117}) {
            if (!PushConfig.config.targetTypes.contains(targetType)) {
                PushConfig.config.targetTypes.add(targetType);
                ElroTixConfig.instance.splashTargetTypes.add(targetType);
            }
        }
        // From the start on, the user's unlock shows a message saved for it (trigger 7).
        PushMsgManager.init(this);
        // The painting database (Room), which every DAO getter needs.
        DaoProvider.open(this);
        appOpenAdManager = new AppOpenManager(this);
        // The start's own steps (StartupInitializer, which also registers this as the activity
        // callbacks): at once on the main thread up to its 5 s wait, the deferred rest after it.
        BuildersKt.launch(appScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new StartupInitializer(this).run(continuation));
        isInitialized = true;
        initialized = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount++;
        runningActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The last started screen stopped: the app went to the background, so the next screen to
        // start checks the return (BaseActivity.onStart); a move between screens never gets here.
        if (--runningActivityCount == 0) {
            BaseActivity.pendingAdCheck = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
