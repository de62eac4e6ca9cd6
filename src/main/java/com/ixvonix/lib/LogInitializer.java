/*
 * invoke logs one analytics event named after the constructor's activity, such as
 * "MainActivity_onCreate". The activity passed to invoke plays no part in the name.
 */
package com.ixvonix.lib;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Startup step that reports the screen's creation to analytics.
 */
public final class LogInitializer implements Function1<Activity, Unit> {
    public final Activity activity;

    public LogInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Activity host) {
        AnalyticsLogger.logEvent(activity.getClass().getSimpleName() + "_onCreate");
        return Unit.INSTANCE;
    }
}
