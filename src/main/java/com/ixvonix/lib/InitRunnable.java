/*
 * Runnable that carries the arguments of one LevelPlay init request: the request, settings,
 * context, helper and listener. On run it hands them all to one of two static routines, wm$a.b or
 * wm$b.c, chosen by the mode set at construction.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.ironsource.wm$a;
import com.ironsource.wm$b;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class InitRunnable implements Runnable {
    public final int mode;
    public final LevelPlayInitRequest request;
    public final com.ironsource.ns settings;
    public final Context context;
    public final com.ironsource.ib helper;
    public final LevelPlayInitListener listener;

    /**
     * Every field is final, so one instance always takes the same path with the same arguments
     * each time it runs.
     */
    public InitRunnable(LevelPlayInitRequest levelPlayInitRequest, com.ironsource.ns settings, Context context, com.ironsource.ib helper, LevelPlayInitListener levelPlayInitListener, int i) {
        this.mode = i;
        this.request = levelPlayInitRequest;
        this.settings = settings;
        this.context = context;
        this.helper = helper;
        this.listener = levelPlayInitListener;
    }

    @Override
    public final void run() {
        // mode 0 takes the first init path, any other value the second
        switch (this.mode) {
            case 0:
                wm$a.b(this.request, this.settings, this.context, this.helper, this.listener);
                return;
            default:
                wm$b.c(this.request, this.settings, this.context, this.helper, this.listener);
                return;
        }
    }
}
