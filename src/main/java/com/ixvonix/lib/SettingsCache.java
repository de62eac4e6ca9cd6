/*
 * Holds nine untyped fields whose meaning depends on which constructor built the instance. Each
 * method casts them to the types that constructor stored, so a method works only on an instance
 * from the matching constructor. The WebView constructor tracks layout changes and builds a
 * rect-converting helper through the no-argument constructor. The handler constructor sets up
 * lock-guarded listener maps and a background IO thread. loadCachedSettings reads the same fields
 * as a cached-settings reader and a JSON parser.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.webkit.WebView;

import com.moloco.sdk.internal.publisher.F;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.J;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class SettingsCache implements q {
    public Object view;
    public Object settingsFlow;
    public Object listenerRegistry;
    public Object cachedSettings;
    public Object fetchListeners;
    public Object lock;
    public Object ioHandler;
    public Object settingsState;
    public Object readOnlyState;

    public SettingsCache(WebView webView, Context context, kotlinx.coroutines.CoroutineScope settingsCacheConfig) {
        int i = 5;
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(context, "context");
        this.view = webView;
        this.settingsFlow = EmptyArray.plus(settingsCacheConfig, MainDispatcherHolder.mainDispatcher);
        WebViewLayoutListener layoutListener = new WebViewLayoutListener(this);
        this.listenerRegistry = layoutListener;
        webView.addOnLayoutChangeListener(layoutListener);
        // cachedSettings and fetchListeners point at the same state flow, which starts at false.
        this.fetchListeners = this.cachedSettings = AppUtils.createStateFlow(Boolean.FALSE);
        Intrinsics.checkNotNullParameter(context, "context");
        // Helper instance that converts rects with the application context
        SettingsCache rectConverter = new SettingsCache();
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        rectConverter.view = applicationContext;
        rectConverter.settingsFlow = new Rect();
        rectConverter.lock = new Rect();
        rectConverter.listenerRegistry = new Rect();
        rectConverter.cachedSettings = new Rect();
        rectConverter.fetchListeners = new Rect();
        rectConverter.ioHandler = new Rect();
        rectConverter.settingsState = new Rect();
        rectConverter.readOnlyState = new Rect();
        // settingsState and readOnlyState then share one state flow, whose starting value wraps
        // this helper.
        this.ioHandler = rectConverter;
        this.readOnlyState = this.settingsState = AppUtils.createStateFlow(new J(rectConverter));
    }

    /**
     * Logs the prefix followed by the JSON text at debug level under the FirebaseCrashlytics tag,
     * only when that level is loggable; the message string is built either way.
     */
    public static void logWithPrefix(String prefix, JSONObject object) {
        String message = Analytics.newBuilderAppend(prefix, object.toString()).toString();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    /**
     * Passes each edge of rect through F.p with the Context held in view and writes the four
     * results into target. Only the helper instance built by the WebView constructor stores a
     * Context there.
     */
    public void convertRect(Rect rect, Rect target) {
        float left = rect.left;
        Context context = (Context) this.view;
        target.set(F.p(left, context), F.p(rect.top, context), F.p(rect.right, context), F.p(rect.bottom, context));
    }

    /**
     * Empties the three maps and the pending list under the same lock that removeFetchListener
     * takes.
     */
    public final void clearCaches() {
        synchronized (this.lock) {
            ((LinkedHashMap) this.listenerRegistry).clear();
            ((LinkedHashMap) this.cachedSettings).clear();
            ((ArrayList) this.fetchListeners).clear();
            ((LinkedHashMap) this.settingsState).clear();
        }
    }

    /**
     * Reads the AtomicReference in settingsState without taking the lock.
     */
    public final AppSettings getSettings() {
        return (AppSettings) ((AtomicReference) this.settingsState).get();
    }

    /**
     * Cancels the Job held in lock when one is set, then removes the layout listener that the
     * WebView constructor registered.
     */
    @Override
    public final void destroy() {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.lock;
        if (job != null) {
            job.cancel(null);
        }
        WebViewLayoutListener layoutListener = (WebViewLayoutListener) this.listenerRegistry;
        ((WebView) this.view).removeOnLayoutChangeListener(layoutListener);
    }

    /**
     * Returns null in four cases: the policy matches 2, no cache is stored, the settings have
     * expired and the policy does not match 3, or reading or parsing throws. Otherwise it returns
     * the parsed settings. For example, expiresAtMillis of 1000 against a clock of 1500 gives null
     * unless the policy matches 3.
     */
    public final AppSettings loadCachedSettings(int cachePolicy) {
        try {
            if (StateUtil.matches(2, cachePolicy)) {
                return null;
            }
            JSONObject cachedJson = ((CachedSettingsIo) this.cachedSettings).readCachedSettings();
            if (cachedJson == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                }
                return null;
            }
            AppSettings settings = ((SettingsJsonParser) this.lock).parseSettingsJson(cachedJson);
            logWithPrefix("Loaded cached settings: ", cachedJson);
            ((Toaster) this.listenerRegistry).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            if (!StateUtil.matches(3, cachePolicy) && settings.expiresAtMillis < currentTimeMillis) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
                }
                return null;
            }
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
            }
            return settings;
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
            return null;
        }
    }

    /**
     * Under the lock, finds the set of weakly held listeners for id and removes only the first one
     * whose referent equals fetchListener. An unknown id or an absent listener changes nothing,
     * and cleared references are left in place.
     */
    public void removeFetchListener(int id, DownloadListener fetchListener) {
        Intrinsics.checkNotNullParameter(fetchListener, "fetchListener");
        synchronized (this.lock) {
            Set set = (Set) ((LinkedHashMap) this.listenerRegistry).get(id);
            Iterator iterator;
            if (set != null) {
                iterator = set.iterator();
            } else {
                iterator = null;
            }
            if (iterator != null) {
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(((WeakReference) iterator.next()).get(), fetchListener)) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds a private lock object, empty maps and a list guarded by that lock, and a Handler on a
     * newly started thread named FetchNotificationsIO. The FetchNotificationTask receives this
     * instance only after every other field is set.
     */
    public SettingsCache(DownloadObserver source, DownloadInfoProvider config, Handler uiHandler) {
        Intrinsics.checkNotNullParameter(uiHandler, "uiHandler");
        this.view = source;
        this.settingsFlow = uiHandler;
        this.lock = new Object();
        this.listenerRegistry = new LinkedHashMap<>();
        this.cachedSettings = new LinkedHashMap<>();
        this.fetchListeners = new ArrayList<>();
        HandlerThread thread = Analytics.startHandlerThread("FetchNotificationsIO");
        this.ioHandler = new Handler(thread.getLooper());
        this.settingsState = new LinkedHashMap<>();
        this.readOnlyState = new FetchNotificationTask(this);
    }

    /**
     * Leaves every field null; the WebView constructor fills in the helper's fields right after
     * calling it.
     */
    public SettingsCache() {}
}
