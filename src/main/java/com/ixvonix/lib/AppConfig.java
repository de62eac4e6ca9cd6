package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.Owner;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The screens' access to the remote configuration: one process-wide RemoteConfigManager, made on
 * first use, and the values that the screens read from it under their own names. An instance made
 * with a kind (the manager's context holder) stands for the caller that asks for the context.
 */
public final class AppConfig {
    /** This build takes the ad unit ids of its placements from the remote mediation JSON. */
    public static boolean enableAdIdFromRemote = true;
    /** This build has the event tab; the remote switch "event_tab_show_enable" then decides. */
    public static boolean enableEventTab = true;
    /** This build has ad tickets (a ticket unlocks a task instead of an ad). */
    public static boolean enableAdTicket = true;
    /** Whether the screens show the diamond count's store entry; they don't (as the library's). */
    public static boolean showDiamondEntry = false;
    /** Whether task content comes in encrypted packs; it doesn't (PaintingResourceReader opens none). */
    public static boolean encryptedPack = false;
    /** Whether the alternate ad path (AlternateAdManager) is switched off; it is not. */
    public static boolean isAlternateAdDisabled = false;
    /** This build has the voting event; its window in "vote_activity_duration" then decides. */
    public static boolean enableVoting = true;
    /** This build has the Valentine's Day list; its dates then decide. */
    public static boolean valentinesDayEnabled = true;

    private static AppConfig shared;

    public final int kind;
    /** The manager's defaults by key (String, Boolean or Long). */
    public final Map<String, Object> defaults;
    private final RemoteConfigManager manager;

    public AppConfig(int kind) {
        this.kind = kind;
        this.manager = null;
        this.defaults = null;
    }

    private AppConfig(RemoteConfigManager manager) {
        this.kind = 0;
        this.manager = manager;
        this.defaults = manager.getDefaultValues();
    }

    /** The process-wide manager, made on first use. */
    public static synchronized RemoteConfigManager getManager(Context context) {
        if (context != null) {
            RemoteConfigManager.Companion.setContextRef(new WeakReference<>(context.getApplicationContext()));
        }
        RemoteConfigManager manager = RemoteConfigManager.instance;
        if (manager == null) {
            manager = new RemoteConfigManager();
            RemoteConfigManager.instance = manager;
        }
        return manager;
    }

    /** The remote settings as the application reads them (the process-wide manager). */
    public static RemoteConfigManager remoteConfigFor(Context application) {
        return getManager(application);
    }

    public static synchronized AppConfig getInstance() {
        RemoteConfigManager manager = getManager(null);
        if (shared == null || shared.manager != manager) {
            shared = new AppConfig(manager);
        }
        return shared;
    }

    public static AppConfig forContext(Context context) {
        getManager(context);
        return getInstance();
    }

    public static AppConfig getInstance(Context context) {
        return forContext(context);
    }

    public static AppConfig from(Context context) {
        return forContext(context);
    }

    /**
     * The context the manager reads its preferences with: the one last given to getManager, else
     * the application's.
     */
    public static Context getContext(AppConfig holder) {
        WeakReference<?> ref = RemoteConfigManager.Companion.getContextRef();
        Object context = ref != null ? ref.get() : null;
        return context instanceof Context ? (Context) context : PaintingApplication.appContext;
    }

    /** A Long value: a locally forced value first, then the remote one, else the default given. */
    public long getLong(Long defaultValue, String key) {
        return manager.getLongValue(defaultValue, key);
    }

    /** A Boolean value: a locally forced value first, then the remote one, else the default given. */
    public boolean getBoolean(String key, Boolean defaultValue) {
        return manager.getBooleanValue(key, defaultValue);
    }

    /** A String value: a locally forced value first, then the remote one, else the default given. */
    public String getStringValue(String key, String defaultValue) {
        return manager.getStringValue(key, defaultValue);
    }

    /** Where a native ad's continue button goes, and whether and how it is themed (a JSON switch). */
    public NativeSwitchConfig getCompliantNativeSwitch(String key) {
        return manager.getCompliantNativeSwitch(key);
    }

    /** How the splash shows its ad ("max_ins_ad": an interstitial). */
    public String splashType() {
        return manager.getSplashAdType();
    }

    /** The ad shown on the way into the task list, of the splash's type. */
    public String enterListAdType() {
        return manager.getSplashAdType();
    }

    /** Whether the unlock tries its rewarded ids one after another ("unlock_reward_video_multilayer"). */
    public boolean useRewardAdWaterfall() {
        return manager.isUnlockRewardVideoMultilayerEnabled();
    }

    public String getSplashAdType() {
        return manager.getSplashAdType();
    }

    /** The task list that a local push to active users opens. */
    public String targetValue() {
        return manager.getActiveUserDefaultTaskListKey();
    }

    /**
     * A news post of an event that has closed was tapped: the screens already leave an ended event
     * out by its dates (CardEventInfo.isInInterval), so nothing here opens or changes; the news
     * page then says in a toast that the event is closed.
     */
    public static void handleCloseEvent(Activity activity) {
    }

    /**
     * The finish screen has played in (ActivityProvider mode 7) and is attached to the app's
     * configuration: the tree holds no setting that follows a screen, so nothing changes.
     */
    public static void attach(Activity activity) {
    }

    /**
     * Whether a screen opens a task by its id alone (PaintingLauncher) rather than with its brief:
     * no setting here asks for it, so the screens start PaintingTaskActivity with the brief.
     */
    public static boolean usePaintingLauncher() {
        return false;
    }

    /** The remote flag named key; its default is the manager's default for it, false if none. */
    public static boolean remoteConfigBool(String key) {
        RemoteConfigManager manager = getManager(null);
        Object defaultValue = manager.getDefaultValues().get(key);
        return manager.getBooleanValue(key, defaultValue instanceof Boolean ? (Boolean) defaultValue : false);
    }

    /**
     * The owner of a resource as the resource_status table stores it (its JSON, Gson); null for
     * a NULL column.
     */
    public static Owner parseOwner(String json) {
        return json == null ? null : new Gson().fromJson(json, Owner.class);
    }

    /** The JSON that the resource_status table stores an owner as (Gson); null for none. */
    public static String ownerJson(Owner owner) {
        return owner == null ? null : new Gson().toJson(owner);
    }

    /** The process-wide instance (getInstance). */
    public static AppConfig current() {
        return getInstance();
    }

    /**
     * Brings the values up to date: a new fetch starts once the minimum fetch interval has passed
     * since the last one (RemoteConfigManager.commit), so the screens read fresh flags.
     */
    public void refresh() {
        manager.commit();
    }

    /**
     * The remote store switch that HintsStoreBaseActivity.sFlag also reads: the stores' test
     * layouts, and premium for the discounted monthly subscriptions.
     */
    public boolean isEnabled() {
        return manager.isIapUiTestEnabled();
    }

    /** Whether the user counts as new (the new-user half of the remote configs applies). */
    public boolean isNewUser() {
        return manager.isNewUser();
    }

    /** The native banners of the library's category lists ("categorylist_nativebanner"). */
    public TaskCache getHomeTaskCache() {
        return readTaskCache("categorylist_nativebanner");
    }

    /** The native banners of the recommend list ("recommendlist_nativebanner"). */
    public TaskCache getRecommendTaskCache() {
        return readTaskCache("recommendlist_nativebanner");
    }

    /** The banners that the paged category lists put between their tasks: the library's. */
    public TaskCache getTaskCache() {
        return getHomeTaskCache();
    }

    /** The banner config under key (Gson); null, reported, when its JSON can't be read. */
    private TaskCache readTaskCache(String key) {
        String json = manager.getStringValue(key, (String) defaults.get(key));
        try {
            return new Gson().fromJson(json, TaskCache.class);
        } catch (Exception e) {
            CrashReporter.report(new RuntimeException("readTaskCache " + key + " " + e.getMessage()));
            return null;
        }
    }

    /** Whether a theme change waits for the task list to be recreated (see getThemeState). */
    public static final class ThemeChange {
        public boolean pendingRecreate;
    }

    private static final ThemeChange themeChange = new ThemeChange();

    /**
     * The process-wide theme change state: the task list recreates itself on the next stored theme
     * (prefThemeData) while pendingRecreate is set, and clears it.
     */
    public ThemeChange getThemeState() {
        return themeChange;
    }
}
