package com.ixvonix.lib;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Last startup step: records in the log that the screen's startup ran to its end.
 */
public final class DefaultCallback implements Function1<Activity, Unit> {
    @Override
    public Unit invoke(Activity activity) {
        AppLog.d("StartupRunner", "startup done for " + activity.getClass().getSimpleName());
        return Unit.INSTANCE;
    }
}
