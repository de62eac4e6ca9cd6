package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Startup step of a screen, by kind. Kind 2 (the library screen) stores when the library was last
 * opened ("prefLastOpenLibraryTimestamp" in misc_prefs).
 */
public final class InitHook implements Function1<Activity, Unit> {
    public final Activity activity;
    public final LifecycleOwner owner;
    public final int kind;

    public InitHook(Activity activity, LifecycleOwner owner, int kind) {
        this.activity = activity;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Activity host) {
        switch (kind) {
            case 2:
                activity.getApplicationContext().getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit()
                        .putLong("prefLastOpenLibraryTimestamp", System.currentTimeMillis()).apply();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
