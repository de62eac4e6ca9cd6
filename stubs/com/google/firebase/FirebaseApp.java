// Stand-in for Firebase's com.google.firebase.FirebaseApp (firebase-common, not served here): the
// default app, created by initializeApp.
package com.google.firebase;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class FirebaseApp {
    /** The default app's name. */
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return context;
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }

    /** The key an app's stored data is filed under: its name and its application id, each in Base64. */
    public String persistenceKey() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP;
        return Base64.encodeToString(getName().getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(context.getPackageName().getBytes(StandardCharsets.UTF_8), flags);
    }

    /** Data collection is on unless the app turns it off; this app never does. */
    public boolean isDataCollectionEnabled() {
        return true;
    }

    /** An app made here is never deleted, so it is always usable. */
    public void checkNotDeleted() {
    }

    public void ensureInitialized() {
        checkNotDeleted();
    }

    /** The app's component of that type; no component is registered with the stand-in, so none. */
    public Object get(Class type) {
        return null;
    }
}
