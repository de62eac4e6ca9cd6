package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The splash screen's lazily made values, by kind: 0 its "misc_prefs" preferences, 1 the listener
 * that handles a deep link written to them, 2 the one-time start-up checks.
 */
public final class SplashLazyValues implements Function0<Object> {
    public final SplashActivity activity;
    public final int kind;

    public SplashLazyValues(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getApplicationContext().getSharedPreferences("misc_prefs", Context.MODE_PRIVATE);
            case 1:
                // The deep-link branch of PreferenceChangeHandler (any id above 5).
                return new PreferenceChangeHandler(activity, 6);
            default:
                StartupInit.init();
                return Unit.INSTANCE;
        }
    }
}
