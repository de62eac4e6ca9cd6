// Stand-in for Facebook's com.facebook.FacebookSdk (Facebook Android SDK core, not served here):
// keeps the application context and the app id from the manifest's
// com.facebook.sdk.ApplicationId meta-data; app events are not logged automatically.
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Keeps the application context and the manifest's app id. Automatic app event logging is always
 * off in this stub, unlike the Facebook SDK, which reads that setting from the manifest and
 * defaults to on.
 */
public final class FacebookSdk {
    private static Context applicationContext;
    private static String applicationId;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            ApplicationInfo info = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object id = info.metaData.get("com.facebook.sdk.ApplicationId");
                applicationId = id == null ? null : String.valueOf(id);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return applicationContext;
    }

    public static synchronized String getApplicationId() {
        return applicationId;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return false;
    }

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
