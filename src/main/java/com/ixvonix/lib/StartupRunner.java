package com.ixvonix.lib;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs a screen's startup steps in order, each with the screen, while the screen is still there.
 */
public final class StartupRunner {
    private StartupRunner() {
    }

    @SuppressWarnings("unchecked")
    public static void run(ActivityRef ref, List<Object> steps) {
        for (Object step : steps) {
            Activity activity = ref.get();
            if (activity == null) {
                return;
            }
            AppLog.d("StartupRunner", "step " + step.getClass().getSimpleName());
            ((Function1<Activity, Unit>) step).invoke(activity);
        }
    }
}
