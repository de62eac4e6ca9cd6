// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging
// (firebase-messaging, not served here), under the short member names that the app's own pieces
// of it use: a the app, b the Instance ID provider (none here), c the context, g the executor the
// token is fetched on, i the app's metadata, l the token store, c(Context) the store,
// e(String) a new token, blockingGetToken() the current one. Nothing is sent anywhere: a new token is kept in memory.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.ixvonix.lib.InstanceIdProvider;
import com.ixvonix.lib.MessagingStore;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static final String TAG = "FirebaseMessaging";

    /** The token store, made on first use by c(Context). */
    public static MessagingStore l;

    private static FirebaseMessaging instance;

    public final FirebaseApp a;
    /** No Instance ID library here: the token is fetched by messaging itself. */
    public final InstanceIdProvider b;
    public final Context c;
    public final Executor g;
    public final Metadata i;

    private volatile String token;

    private FirebaseMessaging(FirebaseApp app) {
        this.a = app;
        this.b = null;
        this.c = app.getApplicationContext();
        this.g = Executors.newSingleThreadExecutor();
        this.i = new Metadata(this.c);
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public static synchronized FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /** The token store, made once for the process. */
    public static synchronized MessagingStore c(Context context) {
        if (l == null) {
            l = new MessagingStore(context);
        }
        return l;
    }

    /** A new registration token: kept as the current one. */
    public void e(String newToken) {
        this.token = newToken;
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Token refreshed for " + a.getName());
        }
    }

    /** The current token: the one kept last; with none, no registration service answers here. */
    public String blockingGetToken() throws java.io.IOException {
        String current = token;
        if (current == null) {
            throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
        }
        return current;
    }

    /** The app's metadata that a stored token is checked against. */
    public static final class Metadata {
        private final Context context;

        Metadata(Context context) {
            this.context = context;
        }

        /** The app's version code, as text; null when the package can't be read. */
        public String a() {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return Integer.toString(info.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}
