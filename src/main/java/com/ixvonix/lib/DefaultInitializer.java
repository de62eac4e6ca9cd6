package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The first startup step of the library screen: counts the screen's launches in misc_prefs
 * ("prefLibraryLaunchCount").
 */
public final class DefaultInitializer implements Function1<Activity, Unit> {
    @Override
    public Unit invoke(Activity activity) {
        android.content.SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("misc_prefs", Context.MODE_PRIVATE);
        prefs.edit().putInt("prefLibraryLaunchCount", prefs.getInt("prefLibraryLaunchCount", 0) + 1).apply();
        return Unit.INSTANCE;
    }
}
