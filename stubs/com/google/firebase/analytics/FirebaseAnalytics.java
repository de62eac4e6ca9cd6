// Stand-in for Firebase's com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not
// served here): events and user properties are kept in memory and sent nowhere. The app also
// calls three members under their shrunk names (a, b, c); they are the public ones below.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    private final String appInstanceId = UUID.randomUUID().toString().replace("-", "");

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(name);
        }
        Log.d("FA", "Logging event: " + name + ", " + params);
    }

    public void setUserProperty(String name, String value) {
        synchronized (userProperties) {
            userProperties.put(name, value);
        }
    }

    /** For tests only: the user property's last value, or null. */
    public String userPropertyForTest(String name) {
        synchronized (userProperties) {
            return userProperties.get(name);
        }
    }

    public Task<String> getAppInstanceId() {
        return Tasks.forResult(appInstanceId);
    }

    /** getAppInstanceId under its shrunk name. */
    public Task<String> a() {
        return getAppInstanceId();
    }

    /** logEvent under its shrunk name (the bundle comes first). */
    public void b(Bundle params, String name) {
        logEvent(name, params);
    }

    /** setUserProperty under its shrunk name. */
    public void c(String name, String value) {
        setUserProperty(name, value);
    }
}
