package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Refreshes a banner every intervalSec seconds while its screen is started: the banner posts
 * runnable on the main handler and removes it when the screen stops. onRefresh is what a refresh
 * does (a Runnable or a function of no arguments).
 */
public final class RefreshTimer {
    public final long intervalSec;
    public Object onRefresh;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RefreshRunnable runnable = new RefreshRunnable(this);

    public RefreshTimer(long intervalSec) {
        this.intervalSec = intervalSec;
    }

    /** Runs onRefresh once. */
    public void refresh() {
        Object action = onRefresh;
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else if (action instanceof Function0) {
            ((Function0<?>) action).invoke();
        }
    }
}
