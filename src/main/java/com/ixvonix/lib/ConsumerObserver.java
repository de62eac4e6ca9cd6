package com.ixvonix.lib;

import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One function object whose meaning is picked by kind. Kind 18 is the completer that a
 * DelayedResolvableFuture hands to its scheduler (Scheduler3): future is that future, which the
 * scheduled work completes with its result or failure (TaskDispatcher2 kind 23). As an analytics
 * listener it is Crashlytics' breadcrumb receiver (ContextHolder.onAnalyticsEvent): each event
 * other than Crashlytics' own goes to the crash log as a breadcrumb. As DelayedTask's callback it
 * carries the stall listener.
 */
public final class ConsumerObserver implements AnalyticsListener2 {
    public final Object future;
    public final int kind;
    /**
     * As the stall sampler's callback (DelayedTask.callback), the StallListener told when the main
     * looper's current dispatch runs past its threshold; unset, no stall is reported.
     */
    public Object listener;

    public ConsumerObserver(Object future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    /** Logs "$A$:" and the event as JSON: its name and its parameters. */
    @Override
    public void onEvent(String eventName, Bundle params) {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        try {
            for (String key : params.keySet()) {
                parameters.put(key, params.get(key));
            }
            event.put("name", eventName);
            event.put("parameters", parameters);
        } catch (JSONException e) {
            android.util.Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.");
            return;
        }
        FirebaseCrashlytics.getInstance().log("$A$:" + event);
    }
}
